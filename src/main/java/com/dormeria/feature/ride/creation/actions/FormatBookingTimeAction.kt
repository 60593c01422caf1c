/*
 * Turns a booking time into display text: the now string, or a day part and a time part joined by
 * one space.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.feature.ride.creation.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import dagger.Binds
import dagger.Module
import java.time.ZoneId
import javax.inject.Inject

fun interface FormatBookingTimeAction {
    operator fun invoke(bookingTime: BookingTime): TextRef
}

/**
 * "Now", or the day and time of a booked departure or arrival in the device's time zone.
 */
class DefaultFormatBookingTimeAction @Inject constructor(private val timeFormatter: TimeFormatter) : FormatBookingTimeAction {
    override fun invoke(bookingTime: BookingTime): TextRef {
        val time = when (bookingTime) {
            // The return exits the whole function from inside the when, so neither zone nor
            // formatter is used for Now.
            BookingTime.Now -> return TextRef.stringRes(R.string.time_now)
            is BookingTime.Departure -> bookingTime.time
            is BookingTime.Arrival -> bookingTime.time
        }
        // Read per call, so a change of the device zone shows at the next formatting.
        val zone = ZoneId.systemDefault()
        // Departure and arrival give the same shape of text, DAY style then TIME style, so the
        // kind of booking time is not visible in the result.
        return TextRef.string(
            "${timeFormatter.format(time, zone, TimeFormatter.Style.DAY)} ${timeFormatter.format(time, zone, TimeFormatter.Style.TIME)}",
        )
    }
}

@Module
interface FormatBookingTimeActionModule {
    @Binds
    fun bind(action: DefaultFormatBookingTimeAction): FormatBookingTimeAction
}
