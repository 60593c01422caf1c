/*
 * A base view model that collects subscriptions in a shared CompositeDisposable and disposes them
 * all when the model is cleared.
 */
package com.dormeria.ui.screens

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class ViewModelHolder : ViewModel() {
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }
}
