/*
 * A base fragment that inflates the layout named by layoutId and then calls the
 * onSetupAccessibility hook once the view exists. By default it leaves the drawer enabled and
 * disables no strategies; subclasses override these values. It also builds snackbars, placing them
 * in a given view or in the host activity's root layout.
 */
package com.dormeria.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.strategies.IokiStrategy
import com.dormeria.ui.widgets.SnackbarHost
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

abstract class IokiFragment : Fragment(), DrawerBehaviorOverride, StrategyOverrides {
    abstract val layoutId: Int

    override val drawerLayoutEnabled: Boolean = true

    override val disabledStrategies: List<IokiStrategy>? = null

    /**
     * Gives null while the fragment is not added, so callbacks that arrive after detachment cannot
     * reach a stale activity.
     */
    @get:JvmName("lifecycleActivity")
    val lifecycleActivity: FragmentActivity?
        get() = if (isAdded) activity else null

    fun getLifecycleActivity(): FragmentActivity? = lifecycleActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetupAccessibility()
    }

    open fun onSetupAccessibility() {}

    fun showSnackbar(
        text: TextRef,
        containerView: View? = null,
        anchor: View? = null,
        actionText: TextRef? = null,
        onAction: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_SHORT,
        onDismissed: (() -> Unit)? = null,
        swipeToDismiss: Boolean = true,
        maxLines: Int = 2,
    ) {
        val context = requireContext()
        // If no container is given, the host activity must implement SnackbarHost; any other
        // activity makes this cast throw a ClassCastException.
        val container = containerView ?: (requireActivity() as SnackbarHost).rootLayout
        Snackbar.make(container, text.resolve(context), duration).apply {
            anchor?.let { anchorView = it }
            // The action is installed even when onAction is null, so the button still shows and
            // dismisses the snackbar.
            if (actionText != null) setAction(actionText.resolve(context)) { onAction?.invoke() }
            if (onDismissed != null) addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = onDismissed()
            })
            // Replacing the behavior with one that refuses every swipe keeps the bar on screen
            // until it times out or its action is used.
            if (!swipeToDismiss) behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean = false
            }
            // The message view is looked up by the Material library's id, so longer texts wrap up
            // to maxLines (two by default) instead of being cut after one line.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
        }.show()
    }
}
