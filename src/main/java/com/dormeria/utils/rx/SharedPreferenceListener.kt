package com.dormeria.utils.rx

import android.content.SharedPreferences
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class SharedPreferenceListener<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val read: SharedPreferences.(String) -> T?,
) {
    val values: Observable<Optional<T>> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) emitter.onNext(prefs.read(key).toOptional())
        }
        emitter.onNext(preferences.read(key).toOptional())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
