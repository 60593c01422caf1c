/*
 * Exposes tracking through a static instance that must be assigned before it is first read, or
 * lateinit throws.
 */
package com.dormeria.lib.tracking

interface TrackingComponent {
    fun trackingProvider(): TrackingProvider
    fun trackingConfiguration(): TrackingConfiguration

    companion object {
        lateinit var instance: TrackingComponent
    }
}
