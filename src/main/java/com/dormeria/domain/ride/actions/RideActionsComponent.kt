/*
 * Exposes the ride action; instance must be assigned before it is read.
 */
package com.dormeria.domain.ride.actions

interface RideActionsComponent {
    fun getRideAction(): GetRideAction

    companion object {
        lateinit var instance: RideActionsComponent
    }
}
