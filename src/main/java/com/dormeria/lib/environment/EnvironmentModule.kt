/*
 * Provides the environment given at construction as a singleton in its component.
 */
package com.dormeria.lib.environment

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EnvironmentModule(private val environment: Environment) {
    @Provides
    @Singleton
    fun provideEnvironment(): Environment = environment
}
