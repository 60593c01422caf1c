/*
 * Picks the area to show: the step's own area for origin and destination steps, the product's area
 * for time steps, and null while starting or on options.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.api.models.ApiArea
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step

internal val State.areaToShow: ApiArea?
    get() = when (this) {
        is State.Ready -> when (val step = step) {
            is Step.Options -> null
            is Step.Time -> product.area
            is Step.Destination -> step.area
            is Step.Origin -> step.area
        }
        is State.Starting -> null
    }
