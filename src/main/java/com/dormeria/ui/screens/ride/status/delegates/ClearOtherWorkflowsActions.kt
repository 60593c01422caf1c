@file:JvmName("ClearOtherWorkflowsDelegateKt")

package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Signal
import io.reactivex.Observable

/**
 * Emits Unit for each ClearOtherWorkflows signal and drops all other signals.
 */
val Observable<Signal>.actionClearOtherWorkflows: Observable<Unit>
    get() = ofType(Signal.ClearOtherWorkflows::class.java).map { }
