/*
 * Lets the activity act as the Navigator. Each call goes to the top workflow fragment or changes
 * the stack of workflows through synchronous commitNow transactions. No list is stored; the stack
 * is read back from the fragment manager each time.
 */
package com.dormeria.ui.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.dormeria.R
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.utils.extensions.getSecondFromTopHeadedFragment

/**
 * Keeps the workflows as a stack of [WorkflowContainerFragment]s in R.id.workflowHost, only the top
 * one shown. When the last workflow finishes, a new one starts at the splash screen, which detects
 * where to go next.
 */
class ActivityNavigationDelegate(private val activity: FragmentActivity) : Navigator {

    private val fragmentManager get() = activity.supportFragmentManager
    /**
     * Fragments added later come last in the manager's list, so the last element is the top
     * workflow.
     */
    private val workflows get() = fragmentManager.fragments.filterIsInstance<WorkflowContainerFragment>()

    val navigator: Navigator get() = this
    val topWorkflowFragment: WorkflowContainerFragment? get() = workflows.lastOrNull()
    val topHeadedFragment: Fragment? get() = topWorkflowFragment?.getTopHeadedFragment()

    fun onCreate(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the workflows, so a splash workflow
        // starts only on a fresh launch.
        if (savedInstanceState == null) startWorkflow(Destination.Generic.Splash)
    }

    fun onNewIntent(intent: Intent) = Unit

    fun onStart() = Unit

    fun onStop() = Unit

    /**
     * The previous top is hidden, not removed, so it keeps its state until this workflow finishes.
     */
    override fun startWorkflow(destination: Destination) = fragmentManager.commitNow {
        topWorkflowFragment?.let { hide(it) }
        add(R.id.workflowHost, WorkflowContainerFragment.create(destination))
    }

    override fun navigateTo(destination: Destination) {
        topWorkflowFragment?.pushDestination(destination)
    }

    override fun navigateTo(fragment: Fragment) {
        topWorkflowFragment?.pushFragment(fragment)
    }

    override fun navigateBack() {
        val top = topWorkflowFragment ?: return
        when {
            // Back first pops a screen within the workflow. Failing that, it finishes the workflow
            // if another lies beneath, and otherwise it closes the activity.
            top.childFragmentManager.getSecondFromTopHeadedFragment() != null -> top.popFragment()
            workflows.size > 1 -> finishWorkflow()
            else -> activity.finish()
        }
    }

    override fun finishWorkflow() {
        val top = topWorkflowFragment ?: return
        fragmentManager.commitNow {
            remove(top)
            // Inside the lambda the top is still listed, because removal applies only at commit,
            // so dropLast(1) selects the workflow beneath it.
            workflows.dropLast(1).lastOrNull()?.let { show(it) }
        }
        if (workflows.isEmpty()) startWorkflow(Destination.Generic.Splash)
        else topWorkflowFragment?.onBackStackChanged()
    }

    override fun clearOtherWorkflows() {
        val others = workflows.dropLast(1)
        if (others.isNotEmpty()) fragmentManager.commitNow { others.forEach { remove(it) } }
    }
}
