/*
 * Picks a date-time skeleton for each style and lets Android's DateFormat turn it into a
 * locale-specific pattern, which java.time then applies.
 */
package com.dormeria.ui.formatters.time

import android.content.Context
import android.text.format.DateFormat

import com.dormeria.utils.datetime.TimeProvider

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats the app's times in the user's locale and 12/24-hour setting, in the time zone of the ride.
 */
class TimeFormatter(private val timeProvider: TimeProvider, private val context: Context, private val locale: Locale) {

    enum class Style { DAY, TIME }

    fun format(instant: Instant, timezone: ZoneId, style: Style): String {
        val time = instant.atZone(timezone)
        val skeleton = when (style) {
            // The year is shown only when the instant's year in that zone differs from the current
            // year there.
            Style.DAY -> if (time.year == timeProvider.now().atZone(timezone).year) "EEEdMMM" else "EEEdMMMy"
            // The skeleton Hm gives 24-hour time, and hma adds the AM/PM marker.
            Style.TIME -> if (DateFormat.is24HourFormat(context)) "Hm" else "hma"
        }
        return DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(time)
    }
}
