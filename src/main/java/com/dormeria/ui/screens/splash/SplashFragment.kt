/*
 * Builds the workflow detection action by hand from app-wide component singletons, then runs it
 * when the view is created and again on each retry tap. Each run hides the error and retry views,
 * detects on the IO scheduler bound to the view lifecycle owner, and then either shows the error
 * with retry or navigates. The result pairs a destination with a flag. The flag chooses between
 * starting a workflow that clears all others and pushing the destination into the enclosing
 * workflow container.
 */
package com.dormeria.ui.screens.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.feature.failedpayment.primer.action.DefaultShouldShowFailedPaymentsPrimingAction
import com.dormeria.feature.user.missing.email.DefaultUserHasMissingEmailAction
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.lib.product.picker.primer.action.DefaultShouldShowProductPickerPrimerAction
import com.dormeria.lib.session.SessionActionsComponent
import com.dormeria.lib.tracking.TrackingComponent
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.marketing.primer.MarketingPrimerComponent
import com.dormeria.textref.TextRef
import com.dormeria.ui.navigation.actions.DefaultDetectWorkflowAction
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.onboarding.OnboardingComponent
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.visible
import io.reactivex.schedulers.Schedulers

/**
 * First screen of a workflow started without a goal: detects where the user has to go and goes
 * there, replacing itself, or, for sign-in, in a new workflow that replaces all others. A failed
 * detection shows its error and lets the user try again.
 */
class SplashFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_splash
    override val drawerLayoutEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dependencies come from component singletons rather than injection; two primer actions
        // and the missing-email check are constructed here around the shared service.
        val detection = with(BaseComponent.getInstance()) {
            DefaultDetectWorkflowAction(
                userAuthRepository = userAuthRepository(),
                bootstrapRepository = bootstrapRepository(),
                startSessionAction = SessionActionsComponent.instance.startSessionAction(),
                userProfileRepository = userProfileRepository(),
                currentRideRepository = currentRideRepository(),
                permissionRepository = permissionRepository(),
                trackingConfiguration = TrackingComponent.instance.trackingConfiguration(),
                permissionRationaleSuppression = permissionRationaleSuppression(),
                didShowOnboarding = OnboardingComponent.instance.onboardingPersistedValue(),
                shouldShowProductPickerPrimerAction = DefaultShouldShowProductPickerPrimerAction(
                    ProductComponent.instance.getAllProductsAction(),
                    ProductPickerModule().provideSelectedProductPersistedValue(sharedPreferences()),
                ),
                shouldShowMarketingPrimerAction = MarketingPrimerComponent.instance.shouldShowMarketingPrimerAction(),
                shouldShowFailedPaymentsPrimingAction = DefaultShouldShowFailedPaymentsPrimingAction(iokiService()),
                userHasMissingEmailAction = DefaultUserHasMissingEmailAction(DefaultGetUserProfileAction(iokiService())),
            )
        }
        // Retry reuses the same detection instance.
        view.findViewById<View>(R.id.splashRetry).setOnClickListener { detect(detection, view) }
        detect(detection, view)
    }

    private fun detect(detection: DefaultDetectWorkflowAction, view: View) {
        val error = view.findViewById<TextView>(R.id.splashError)
        val retry = view.findViewById<View>(R.id.splashRetry)
        // Reset before each attempt, so a retry starts without the previous error.
        listOf(error, retry).forEach { it.visible(false) }
        // Wraps both outcomes in Result, so a failure reaches the subscriber as a value and one
        // callback handles both.
        val results = detection().map { Result.success(it) }.onErrorReturn { Result.failure(it) }
        viewLifecycleOwner.bind(results.subscribeOn(Schedulers.io()).toObservable()) { result ->
            result.onFailure { failure ->
                error.text = (failure.userFacingErrorMessage ?: TextRef.stringRes(R.string.common_error)).resolve(view.context)
                listOf(error, retry).forEach { it.visible(true) }
            }
            result.onSuccess { (destination, clearBackStack) ->
                with(getNavigator()) {
                    // The new workflow starts before the others are cleared. Otherwise the
                    // destination is pushed into the parent, which must be a
                    // WorkflowContainerFragment or the cast throws.
                    if (clearBackStack) {
                        startWorkflow(destination)
                        clearOtherWorkflows()
                    } else {
                        (parentFragment as WorkflowContainerFragment).pushDestination(destination)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = SplashFragment()
    }
}
