/*
 * Hosts a stack of screens as child fragments in R.id.workflowContainer, starting from the
 * Destination given to create. Each pushed screen gets its own back stack entry, so popFragment
 * can undo it. Covered screens stay in the view hierarchy, held at STARTED and marked with
 * disableAccessibility, while coverScreenBelow makes each new screen's root opaque and
 * touch-absorbing. Every back stack change reconfigures the MainActivity drawer for the top screen
 * and hides the keyboard.
 */
package com.dormeria.ui.navigation.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.dormeria.R
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.navigation.FragmentAnimations
import com.dormeria.ui.navigation.setCustomAnimations
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.DrawerBehaviorOverride
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.splash.SplashFragment
import com.dormeria.ui.widgets.NavigationView
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.disableAccessibility
import com.dormeria.utils.extensions.enableAccessibility
import com.dormeria.utils.extensions.getSecondFromTopHeadedFragment
import com.dormeria.utils.extensions.getTopHeadedFragment
import com.dormeria.utils.extensions.hideKeyboard
import com.google.android.material.color.MaterialColors

class WorkflowContainerFragment :
    Fragment(),
    WorkflowContainer,
    BackPressSupport,
    FragmentManager.OnBackStackChangedListener {
    private var destination by FragmentArgumentDelegate<Destination>()

    companion object {
        // Uses the no-argument constructor that Android needs to recreate fragments, and hands
        // over the start destination through the argument-backed property.
        fun create(destination: Destination) = WorkflowContainerFragment().apply {
            this.destination = destination
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_workflow_container, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(this)
        // With recursive set to false, only screens added directly to this container get the
        // cover, not fragments nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(coverScreenBelow, false)
        // On restore the child FragmentManager brings back its own fragments and back stack, so
        // adding the start screen again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = getFragmentFactory().create(destination)
            childFragmentManager.commit {
                add(R.id.workflowContainer, fragment)
                addToBackStack(null)
            }
        }
    }

    /**
     * A pushed screen covers the one below it, which stays in the view hierarchy: its root hides that
     * screen and takes every touch that falls on it.
     */
    private val coverScreenBelow = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            v.isClickable = true
            // Only views without a background get the theme's colorBackground, so screens that set
            // their own keep it.
            if (v.background == null) v.setBackgroundColor(MaterialColors.getColor(v, android.R.attr.colorBackground))
        }
    }

    override fun onDestroy() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(R.id.workflowContainer)
        // The top screen handles back first; otherwise the navigator's navigateBack runs, so the
        // press is reported as handled in every case.
        return if (currentFragment is BackPressSupport && currentFragment.onBackPressed()) {
            true
        } else {
            getNavigator().navigateBack()
            true
        }
    }

    override fun popFragment() = with(childFragmentManager) {
        // The screen beneath becomes the top once the pop runs, so its accessibility is restored
        // before popBackStack, which is asynchronous.
        getSecondFromTopHeadedFragment()?.enableAccessibility()
        popBackStack()
    }

    override fun pushDestination(destination: Destination) {
        val fragment = getFragmentFactory().create(destination)
        fragment.setDestination(destination)
        pushFragment(fragment)
    }

    override fun pushFragment(fragment: Fragment) = with(childFragmentManager) {
        getTopHeadedFragment()?.disableAccessibility()
        commit {
            setCustomAnimations(FragmentAnimations.screen)
            // A splash screen on top is removed in this same transaction rather than kept beneath
            // the new screen.
            removeCurrentFragmentIf { it is SplashFragment }
            // Paused while covered; popping the entry resumes it.
            getTopHeadedFragment()?.let { setMaxLifecycle(it, Lifecycle.State.STARTED) }
            add(R.id.workflowContainer, fragment)
            addToBackStack(null)
        }
    }

    override fun replaceTopFragment(fragment: Fragment) = with(childFragmentManager) {
        // The pop runs synchronously, so the add below lands on the screen that was beneath the
        // old top and the stack depth stays unchanged.
        popBackStackImmediate()
        commit {
            setCustomAnimations(FragmentAnimations.screen)
            removeCurrentFragmentIf { it is SplashFragment }
            add(R.id.workflowContainer, fragment)
            addToBackStack(null)
        }
    }

    override fun replaceTopDestination(destination: Destination) {
        val fragment = getFragmentFactory().create(destination)
        fragment.setDestination(destination)
        replaceTopFragment(fragment)
    }

    override fun onBackStackChanged() {
        // The last fragment in the child manager's list counts as the top. It overrides the drawer
        // only if it implements DrawerBehaviorOverride; otherwise null is passed.
        val topHeadedFragment = childFragmentManager.fragments.lastOrNull()

        val activity = requireActivity() as MainActivity
        activity.configureDrawerLayout(drawerOverride = topHeadedFragment as? DrawerBehaviorOverride)

        val versionTextView = activity.findViewById<NavigationView>(R.id.navigationView).findViewById<TextView>(
            R.id.versionTextView,
        )
        // A view from the activity's navigation drawer serves as the handle for hideKeyboard on
        // every back stack change.
        versionTextView.hideKeyboard()
    }

    private fun FragmentTransaction.removeCurrentFragmentIf(predicate: (Fragment) -> Boolean) {
        val topHeadedFragment = getTopHeadedFragment()
        if (topHeadedFragment != null && predicate(topHeadedFragment)) {
            remove(topHeadedFragment)
        }
    }

    // Topmost child fragment that has a view.
    fun getTopHeadedFragment(): Fragment? =
        childFragmentManager.fragments
            .asReversed()
            .firstOrNull { it.view != null }
}
