/*
 * Declares the view model's actions, currently only a location-permission request.
 */
package com.dormeria.feature.ride.creation.viewmodel

sealed interface Action {
    object RequestLocationPermission : Action
}
