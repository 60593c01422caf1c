package com.dormeria.utils.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

fun <T> LifecycleOwner.bind(source: Observable<T>, consumer: (T) -> Unit) =
    disposeWith(source.observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) })

fun <T> LifecycleOwner.bind(source: Single<T>, consumer: (T) -> Unit) =
    disposeWith(source.observeOn(AndroidSchedulers.mainThread()).subscribe { value -> consumer(value) })

fun LifecycleOwner.bind(source: Completable, onComplete: () -> Unit) = bind(this, source, onComplete)

@JvmName("bindTo")
fun <T> bind(owner: LifecycleOwner, source: Observable<T>, consumer: (T) -> Unit) = owner.bind(source, consumer)

@JvmName("bindTo")
fun bind(owner: LifecycleOwner, source: Completable, onComplete: () -> Unit) =
    owner.disposeWith(source.observeOn(AndroidSchedulers.mainThread()).subscribe { onComplete() })

private fun LifecycleOwner.disposeWith(disposable: Disposable) {
    val owner = (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
    })
}
