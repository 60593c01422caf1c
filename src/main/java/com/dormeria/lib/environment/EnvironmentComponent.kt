/*
 * Exposes the current environment through a companion instance that throws if read before it is
 * set.
 */
package com.dormeria.lib.environment

interface EnvironmentComponent {
    fun currentEnvironment(): Environment

    companion object {
        lateinit var instance: EnvironmentComponent
    }
}
