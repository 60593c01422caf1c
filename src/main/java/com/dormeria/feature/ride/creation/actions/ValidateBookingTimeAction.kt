/*
 * Validates a chosen booking time against the device clock through TimeProvider and reports one of
 * a closed set of results, so callers can switch over them exhaustively.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.utils.datetime.TimeProvider
import dagger.Binds
import dagger.Module
import javax.inject.Inject

interface ValidateBookingTimeAction {
    operator fun invoke(bookingTime: BookingTime, product: ApiProduct): Result

    /**
     * Sealed, so a when over Result must cover Ok and each Error object. The objects carry no
     * data: the kind of failure is the type itself.
     */
    sealed class Result {
        object Ok : Result()

        sealed class Error : Result() {
            object InPast : Error()
            object AdHocNotPossible : Error()
            object PrebookingNotPossible : Error()
            object TooEarly : Error()
            object TooLate : Error()
        }
    }
}

/**
 * Checked on the device: a chosen time must not lie in the past. The backend's inquiry checks the rest.
 */
class DefaultValidateBookingTimeAction @Inject constructor(private val timeProvider: TimeProvider) : ValidateBookingTimeAction {
    override fun invoke(bookingTime: BookingTime, product: ApiProduct): ValidateBookingTimeAction.Result {
        // Now has no fixed time and always passes here; departure and arrival times are checked
        // the same way.
        val time = when (bookingTime) {
            BookingTime.Now -> null
            is BookingTime.Departure -> bookingTime.time
            is BookingTime.Arrival -> bookingTime.time
        }
        // Only a time strictly earlier than now fails. E.g. with now at 10:00, a departure at
        // 09:59 gives InPast and one at 10:00 gives Ok.
        return if (time != null && time.isBefore(timeProvider.now())) {
            ValidateBookingTimeAction.Result.Error.InPast
        } else {
            ValidateBookingTimeAction.Result.Ok
        }
    }
}

@Module
interface ValidateBookingTimeActionModule {
    @Binds
    fun bind(action: DefaultValidateBookingTimeAction): ValidateBookingTimeAction
}
