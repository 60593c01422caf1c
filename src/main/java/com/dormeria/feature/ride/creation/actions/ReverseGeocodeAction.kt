/*
 * Turns a map point into an address label by asking the Android Geocoder for its best match and
 * formatting that match's street, house number, postal code and locality.
 */
package com.dormeria.feature.ride.creation.actions

import android.location.Geocoder
import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.ui.formatters.address.AddressFormatter
import dagger.Binds
import dagger.Module
import io.reactivex.Maybe
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * The address at the point, if the geocoder knows one; it keeps the point itself.
 */
fun interface ReverseGeocodeAction {
    operator fun invoke(point: Point): Maybe<Location.Address>
}

class DefaultReverseGeocodeAction @Inject constructor(
    private val geocoder: Geocoder,
    private val addressFormatter: AddressFormatter,
    private val ioScheduler: Scheduler,
) : ReverseGeocodeAction {
    @Suppress("DEPRECATION")
    override fun invoke(point: Point): Maybe<Location.Address> = Maybe
        .fromCallable {
            // Asks for at most one result. A null or empty list makes the callable return null,
            // which Maybe.fromCallable turns into a completion without a value.
            geocoder.getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()?.let {
                Location.Address(point, addressFormatter.format(it.thoroughfare, it.subThoroughfare, it.postalCode, it.locality))
            }
        }
        .subscribeOn(ioScheduler)
        .onErrorComplete()
}

@Module
interface ReverseGeocodeActionModule {
    @Binds
    fun bind(action: DefaultReverseGeocodeAction): ReverseGeocodeAction
}
