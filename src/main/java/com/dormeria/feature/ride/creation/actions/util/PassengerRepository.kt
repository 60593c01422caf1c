/*
 * Stores the default passenger type as one string in SharedPreferences and binds that store as the
 * app's PassengerRepository.
 */
package com.dormeria.feature.ride.creation.actions.util

import android.content.SharedPreferences
import com.dormeria.domain.ride.models.Passenger
import dagger.Binds
import dagger.Module
import javax.inject.Inject

interface PassengerRepository {
    var defaultPassenger: Passenger?
}

class SharedPrefsPassengerRepository @Inject constructor(private val sharedPreferences: SharedPreferences) : PassengerRepository {
    override var defaultPassenger: Passenger?
        get() = sharedPreferences.getString(KEY, null)?.let(::Passenger)
        set(value) = sharedPreferences.edit().putString(KEY, value?.type).apply()

    private companion object {
        const val KEY = "ride_creation_default_passenger"
    }
}

@Module
interface PassengerRepositoryModule {
    @Binds
    fun bind(repository: SharedPrefsPassengerRepository): PassengerRepository
}
