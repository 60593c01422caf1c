/*
 * Dagger module for the app clock and time formatting. A singleton TimeProvider reads the system
 * clock. It feeds the offset provider, which goes into the OkHttp interceptor, and the
 * TimeFormatter, which backs the TimeRangeFormatter.
 */
package com.dormeria.ui.formatters.time

import android.content.Context

import com.dormeria.utils.datetime.DefaultTimeOffsetProvider
import com.dormeria.utils.datetime.TimeOffsetInterceptor
import com.dormeria.utils.datetime.TimeOffsetProvider
import com.dormeria.utils.datetime.TimeProvider

import dagger.Module
import dagger.Provides

import java.time.Instant
import java.util.Locale

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
class DateTimeModule {

    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = object : TimeProvider {
        // Instant.now reads the device clock, with no offset applied.
        override fun now(): Instant = Instant.now()
    }

    @Provides
    @Singleton
    fun provideTimeSynchronizer(timeProvider: TimeProvider): TimeOffsetProvider = DefaultTimeOffsetProvider(timeProvider)

    @Provides
    @Singleton
    fun provideTimeOffsetInterceptor(timeOffsetProvider: TimeOffsetProvider): Interceptor = TimeOffsetInterceptor(timeOffsetProvider)

    @Provides
    @Singleton
    fun provideTimeFormatter(timeProvider: TimeProvider, context: Context, locale: Locale): TimeFormatter =
        TimeFormatter(timeProvider, context, locale)

    @Provides
    @Singleton
    fun provideTimeFrameFormatter(timeFormatter: TimeFormatter): TimeRangeFormatter = TimeRangeFormatter(timeFormatter)
}
