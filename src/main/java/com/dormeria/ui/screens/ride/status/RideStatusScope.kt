/*
 * Dagger scope for bindings kept once per ride status component.
 */
package com.dormeria.ui.screens.ride.status

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RideStatusScope
