/*
 * Shows the onboarding Compose content. When the user continues, it records that onboarding was
 * shown and ends the current navigator workflow.
 */
package com.dormeria.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.lib.navigator.getNavigator

class OnboardingFragment : Fragment() {
    /**
     * Created lazily through OnboardingComponent.instance, which is first read when the continue
     * callback runs, so the instance must be set by then. ViewModelProvider keeps the same model
     * across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                OnboardingViewModel(OnboardingComponent.instance.onboardingPersistedValue()) as T
        }).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                OnboardingContent {
                    // Writing the flag first means it is already stored when the workflow ends.
                    viewModel.onContinue()
                    getNavigator().finishWorkflow()
                }
            }
        }

    companion object {
        fun newInstance(): OnboardingFragment = OnboardingFragment()
    }
}
