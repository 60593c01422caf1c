/*
 * Formats both ends in TIME style and the same zone and joins them with an en dash, so no date is
 * shown.
 */
package com.dormeria.ui.formatters.time

import java.time.Instant
import java.time.ZoneId

class TimeRangeFormatter(private val timeFormatter: TimeFormatter) {

    fun format(start: Instant, end: Instant, timezone: ZoneId): String =
        "${timeFormatter.format(start, timezone, TimeFormatter.Style.TIME)} – ${timeFormatter.format(end, timezone, TimeFormatter.Style.TIME)}"
}
