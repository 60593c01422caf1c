/*
 * Binds the time picker's lower bound to the injected TimeProvider, so the bound follows whichever
 * clock the graph supplies.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.utils.datetime.TimeProvider
import dagger.Binds
import dagger.Module
import java.time.Instant
import javax.inject.Inject

/**
 * The earliest time the time picker offers: now.
 */
fun interface ConfigureTimePickerAction {
    operator fun invoke(): Instant
}

class DefaultConfigureTimePickerAction @Inject constructor(private val timeProvider: TimeProvider) : ConfigureTimePickerAction {
    /**
     * Read on each call, so the bound moves forward with time instead of staying at injection
     * time.
     */
    override fun invoke(): Instant = timeProvider.now()
}

@Module
interface ConfigureTimePickerActionModule {
    @Binds
    fun bind(action: DefaultConfigureTimePickerAction): ConfigureTimePickerAction
}
