/*
 * Narrows a signal stream to ClearOtherWorkflows signals and emits Unit for each one, so
 * subscribers learn only that one occurred.
 */
@file:JvmName("ClearOtherWorkflowsDelegateKt")

package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Signal
import io.reactivex.Observable

fun Observable<Signal>.getActionClearOtherWorkflows(): Observable<Unit> =
    ofType(Signal.ClearOtherWorkflows::class.java).map { }
