/*
 * Marks bindings that one ride creation component instance builds once and shares.
 */
package com.dormeria.feature.ride.creation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RideCreationScope
