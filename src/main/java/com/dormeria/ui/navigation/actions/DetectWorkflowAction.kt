/*
 * Declares the action that asynchronously picks a destination and whether to clear the back stack,
 * which defaults to false.
 */
package com.dormeria.ui.navigation.actions

import com.dormeria.lib.navigator.destination.Destination
import io.reactivex.Single

interface DetectWorkflowAction {
    operator fun invoke(): Single<Detection.Result>
}

object Detection {
    data class Result(val destination: Destination, val clearBackStack: Boolean = false)
}

internal var skipFailedPaymentsPriming = false
