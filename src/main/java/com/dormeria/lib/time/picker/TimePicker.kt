/*
 * Opens a system time dialog at the earliest instant in the device time zone, using the device's
 * 12 or 24 hour setting, and hands the result to the host fragment as a departure BookingTime.
 */
package com.dormeria.lib.time.picker

import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.dormeria.domain.ride.models.BookingTime
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

interface TimePickerCallback {
    fun onTimeSelected(bookingTime: BookingTime)
}

/**
 * Asks for a departure time of day; a time before the earliest one means the next day.
 */
fun <F> F.showTimePicker(earliest: Instant) where F : Fragment, F : TimePickerCallback {
    // Cut to whole minutes, because withHour and withMinute below keep start's seconds.
    val start = earliest.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES)
    // With start 22:30, a pick of 06:10 falls before it and becomes 06:10 the next day; a pick of
    // 22:30 stays on the same day.
    TimePickerDialog(requireContext(), { _, hour, minute ->
        val picked = start.withHour(hour).withMinute(minute).let { if (it.isBefore(start)) it.plusDays(1) else it }
        onTimeSelected(BookingTime.Departure(picked.toInstant()))
    }, start.hour, start.minute, DateFormat.is24HourFormat(requireContext())).show()
}
