package com.dormeria.utils.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = thisRef.putArgument(property.name, value)
}

class FragmentNullableArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.get(property.name) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) = thisRef.putArgument(property.name, value)
}

private fun Fragment.putArgument(key: String, value: Any?) =
    (arguments ?: Bundle().also { arguments = it }).putAll(bundleOf(key to value))
