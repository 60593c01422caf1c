/*
 * Declares the navigation operations and the provider interfaces that hosting activities
 * implement. A fragment reaches its navigator only through its activity, which must implement
 * NavigatorProvider.
 */
package com.dormeria.lib.navigator

import androidx.fragment.app.Fragment
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.destination.FragmentFactory

interface Navigator {
    fun navigateTo(fragment: Fragment)
    fun navigateTo(destination: Destination)
    fun startWorkflow(destination: Destination)
    fun navigateBack()
    fun finishWorkflow()
    fun clearOtherWorkflows()
}

interface NavigatorProvider {
    val navigator: Navigator
}

interface FragmentFactoryProvider {
    val fragmentFactory: FragmentFactory
}

/**
 * Throws when the fragment is detached or when its activity does not implement NavigatorProvider.
 */
fun Fragment.getNavigator(): Navigator = (requireActivity() as NavigatorProvider).navigator
