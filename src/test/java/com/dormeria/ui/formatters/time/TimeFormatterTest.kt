/*
 * Formats three values under a German and a US locale, with the clock fixed at the first instant
 * and Berlin as the zone: a day in the current year, a day 400 days ahead, and a 30-minute range.
 * The expected strings show the year only for the far day and Berlin one hour ahead of UTC.
 */
package com.dormeria.ui.formatters.time

import android.app.Application

import com.dormeria.utils.datetime.TimeProvider

import java.time.Instant
import java.time.ZoneId

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeFormatterTest {
    private val start = Instant.parse("2026-12-16T13:05:00Z")
    private val berlin = ZoneId.of("Europe/Berlin")

    private fun formats(): List<String> {
        val context = RuntimeEnvironment.getApplication()
        val timeProvider = object : TimeProvider {
            override fun now(): Instant = start
        }
        // The locale is taken from the configuration that each test's qualifiers set.
        val formatter = TimeFormatter(timeProvider, context, context.resources.configuration.locales[0])
        return listOf(
            formatter.format(start, berlin, TimeFormatter.Style.DAY),
            formatter.format(start.plusSeconds(400 * 86400L), berlin, TimeFormatter.Style.DAY),
            TimeRangeFormatter(formatter).format(start, start.plusSeconds(1800), berlin),
        )
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun formatsInGermanLocale() {
        assertEquals(listOf("Mi., 16. Dez.", "Do., 20. Jan. 2028", "14:05 – 14:35"), formats())
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun formatsInUsLocale() {
        assertEquals(listOf("Wed, Dec 16", "Thu, Jan 20, 2028", "2:05 PM – 2:35 PM"), formats())
    }
}
