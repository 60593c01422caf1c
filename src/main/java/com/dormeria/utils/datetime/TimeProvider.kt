package com.dormeria.utils.datetime

import java.time.Instant

interface TimeProvider {
    fun now(): Instant
}
