/*
 * Declares the stack operations of a workflow container, plus Fragment helpers for finding the
 * factory and storing a destination.
 */
package com.dormeria.ui.navigation.workflow

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dormeria.lib.navigator.FragmentFactoryProvider
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.destination.FragmentFactory

interface WorkflowContainer {
    fun popFragment()
    fun pushDestination(destination: Destination)
    fun pushFragment(fragment: Fragment)
    fun replaceTopFragment(fragment: Fragment)
    fun replaceTopDestination(destination: Destination)
}

/**
 * Throws if the fragment is detached or its activity is not a FragmentFactoryProvider.
 */
fun Fragment.getFragmentFactory(): FragmentFactory = (requireActivity() as FragmentFactoryProvider).fragmentFactory

fun Fragment.setDestination(destination: Destination) {
    // Existing arguments are kept, and only the "destination" key is set or replaced.
    arguments = (arguments ?: bundleOf()).apply { putParcelable("destination", destination) }
}
