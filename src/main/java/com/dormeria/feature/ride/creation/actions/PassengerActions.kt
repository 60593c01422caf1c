/*
 * Decides which passengers a new booking starts with and remembers the passenger chosen last, both
 * through one PassengerRepository. DefaultCreateBookingOptionsAction reads the stored default and
 * DefaultSaveDefaultPassengerAction writes it, so a save changes what the next create returns. The
 * two Dagger modules bind each default class to its fun interface.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.feature.ride.creation.actions.util.PassengerRepository
import com.dormeria.feature.ride.creation.domain.BookingOptions
import com.dormeria.plugins.userprofile.UserProfileRepository
import dagger.Binds
import dagger.Module
import javax.inject.Inject

/**
 * Fallback passenger type, used while nothing has been saved.
 */
internal val ADULT = Passenger("adult")

fun interface CreateBookingOptionsAction {
    operator fun invoke(constraints: BookingConstraints): BookingOptions
}

fun interface SaveDefaultPassengerAction {
    operator fun invoke(passenger: Passenger, constraints: BookingConstraints?)
}

/**
 * A new ride starts with one passenger: the one saved from the last ride, else an adult.
 */
class DefaultCreateBookingOptionsAction @Inject constructor(
    private val passengerRepository: PassengerRepository,
    @Suppress("unused") private val userProfileRepository: UserProfileRepository,
) : CreateBookingOptionsAction {
    /**
     * The list always holds exactly one passenger: e.g. after saving Passenger("child") it is
     * [child], and with nothing stored it is [ADULT].
     */
    override fun invoke(constraints: BookingConstraints): BookingOptions =
        BookingOptions(listOf(passengerRepository.defaultPassenger ?: ADULT))
}

class DefaultSaveDefaultPassengerAction @Inject constructor(private val passengerRepository: PassengerRepository) : SaveDefaultPassengerAction {
    override fun invoke(passenger: Passenger, constraints: BookingConstraints?) {
        // Overwrites the earlier default, so only the latest passenger is kept.
        passengerRepository.defaultPassenger = passenger
    }
}

@Module
interface CreateBookingOptionsActionModule {
    @Binds
    fun bind(action: DefaultCreateBookingOptionsAction): CreateBookingOptionsAction
}

@Module
interface SaveDefaultPassengerActionModule {
    @Binds
    fun bind(action: DefaultSaveDefaultPassengerAction): SaveDefaultPassengerAction
}
