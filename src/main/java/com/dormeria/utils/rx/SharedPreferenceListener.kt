package com.dormeria.utils.rx

import android.content.SharedPreferences

import io.reactivex.Observable

/**
 * The value of one SharedPreferences key, emitted on subscription and after each change.
 */
class SharedPreferenceListener<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val read: SharedPreferences.(String) -> T
) {
    val values: Observable<T> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed -> if (changed == key) emitter.onNext(prefs.read(key)) }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(sharedPreferences.read(key))
    }
}
