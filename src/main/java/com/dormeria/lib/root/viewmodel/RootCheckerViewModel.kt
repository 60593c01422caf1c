package com.dormeria.lib.root.viewmodel

import androidx.lifecycle.ViewModel

import com.dormeria.lib.root.RootChecker

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Asks the root checker once, on first subscription, and emits one warning to that subscriber only when the device
 * is rooted, so a recreated activity is not warned again.
 */
class RootCheckerViewModel @Inject constructor(rootChecker: RootChecker) : ViewModel() {
    val actionShowRootWarning: Observable<Unit> = Observable.fromCallable { rootChecker.isRooted() }
        .filter { it }
        .map { }
        .publish()
        .autoConnect()
}
