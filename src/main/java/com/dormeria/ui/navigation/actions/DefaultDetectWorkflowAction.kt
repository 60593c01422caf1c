/*
 * Decides which screen the app opens by running a fixed chain of checks and returning the first
 * destination any of them yields. invoke starts a coroutine that runs detection, which walks the
 * checks in order with the Elvis operator. A check stops the chain by returning a
 * Detection.Result, or passes it on by returning null or an empty Maybe. An error from any Rx
 * check fails the whole Single. Later checks depend on earlier ones: startSession needs the user
 * auth that userAuthentication has confirmed.
 */
package com.dormeria.ui.navigation.actions

import com.dormeria.feature.failedpayment.primer.action.ShouldShowFailedPaymentsPrimingAction
import com.dormeria.feature.user.missing.email.UserHasMissingEmailAction
import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.product.picker.primer.action.ShouldShowProductPickerPrimerAction
import com.dormeria.lib.session.StartSessionAction
import com.dormeria.lib.tracking.TrackingConfiguration
import com.dormeria.lib.tracking.TrackingStatus
import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.permission.Permission
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRepository
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.onboarding.OnboardingPersistedValue
import com.dormeria.utils.rx.fibonacciSequence

import io.reactivex.Maybe

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

/**
 * The primary constructor takes the failed-payments skip as a plain predicate, and
 * failedPaymentPrimer calls that predicate rather than reading the flag itself.
 */
class DefaultDetectWorkflowAction(
    private val userAuthRepository: UserAuthRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val startSessionAction: StartSessionAction,
    private val userProfileRepository: UserProfileRepository,
    private val currentRideRepository: CurrentRideRepository,
    private val permissionRepository: PermissionRepository,
    private val trackingConfiguration: TrackingConfiguration,
    private val permissionRationaleSuppression: PermissionRationaleSuppression,
    @OnboardingPersistedValue private val didShowOnboarding: PersistedValue<Boolean>,
    private val shouldShowProductPickerPrimerAction: ShouldShowProductPickerPrimerAction,
    private val shouldShowMarketingPrimerAction: ShouldShowMarketingPrimerAction,
    private val shouldShowFailedPaymentsPrimingAction: ShouldShowFailedPaymentsPrimingAction,
    private val skipFailedPaymentsPrimingAction: () -> Boolean,
    private val userHasMissingEmailAction: UserHasMissingEmailAction,
) : DetectWorkflowAction {

    /**
     * This is the injected constructor. Its lambda reads skipFailedPaymentsPriming each time it is
     * called, so it sees the flag's current value rather than the value at construction.
     */
    @Inject constructor(
        userAuthRepository: UserAuthRepository,
        bootstrapRepository: BootstrapRepository,
        startSessionAction: StartSessionAction,
        userProfileRepository: UserProfileRepository,
        currentRideRepository: CurrentRideRepository,
        permissionRepository: PermissionRepository,
        trackingConfiguration: TrackingConfiguration,
        permissionRationaleSuppression: PermissionRationaleSuppression,
        @OnboardingPersistedValue didShowOnboarding: PersistedValue<Boolean>,
        shouldShowProductPickerPrimerAction: ShouldShowProductPickerPrimerAction,
        shouldShowMarketingPrimerAction: ShouldShowMarketingPrimerAction,
        shouldShowFailedPaymentsPrimingAction: ShouldShowFailedPaymentsPrimingAction,
        userHasMissingEmailAction: UserHasMissingEmailAction,
    ) : this(
        userAuthRepository = userAuthRepository,
        bootstrapRepository = bootstrapRepository,
        startSessionAction = startSessionAction,
        userProfileRepository = userProfileRepository,
        currentRideRepository = currentRideRepository,
        permissionRepository = permissionRepository,
        trackingConfiguration = trackingConfiguration,
        permissionRationaleSuppression = permissionRationaleSuppression,
        didShowOnboarding = didShowOnboarding,
        shouldShowProductPickerPrimerAction = shouldShowProductPickerPrimerAction,
        shouldShowMarketingPrimerAction = shouldShowMarketingPrimerAction,
        shouldShowFailedPaymentsPrimingAction = shouldShowFailedPaymentsPrimingAction,
        // the failed-payments primer is offered at most once per process
        skipFailedPaymentsPrimingAction = { skipFailedPaymentsPriming },
        userHasMissingEmailAction = userHasMissingEmailAction,
    )

    /**
     * When no user auth is stored, the user is sent to authentication and the back stack is
     * cleared.
     */
    internal fun userAuthentication() = if (userAuthRepository.userAuthValue == null) {
        Detection.Result(Destination.User.Authentication, clearBackStack = true)
    } else {
        null
    }

    /**
     * This check never yields a destination. It only waits for the bootstrap Single to succeed,
     * and an error from it propagates and fails detection.
     */
    internal fun bootstrap() = bootstrapRepository.getBootstrap()
        .flatMapMaybe<Detection.Result> { Maybe.empty() }

    /**
     * If user auth is null, requireNotNull throws IllegalArgumentException; detection avoids this
     * by running userAuthentication first. The method returns null once the session starts, so the
     * chain always continues past this step.
     */
    internal suspend fun startSession(): Detection.Result? {
        // Each value is multiplied by 1000 to give milliseconds, so a value of 3 waits 3000 ms.
        // The iterator is shared across attempts, so each failure takes the next delay in the
        // sequence.
        val delaysMillis = fibonacciSequence(10)
            .map { it * 1000L }
            .iterator()

        // retries until the session is started, waiting longer after each failure
        while (true) {
            val status = startSessionAction(
                userAuth = requireNotNull(userAuthRepository.userAuthValue) { "User not authenticated" },
            )
            when (status) {
                StartSessionAction.Result.Failure -> delay(delaysMillis.next())
                StartSessionAction.Result.Success -> return null
            }
        }
    }

    /**
     * Only the first emitted profile is used, and it is destructured from the emission. A null
     * profile or an unregistered one routes to registration.
     */
    internal fun userRegistration() = userProfileRepository.userProfile
        .firstOrError()
        .flatMapMaybe { (userProfile) ->
            if (userProfile == null ||
                !userProfile.isRegistered
            ) {
                Maybe.just(Detection.Result(Destination.User.Registration))
            } else {
                Maybe.empty()
            }
        }

    /**
     * When the block returns null, rxMaybe completes empty, so awaitSingleOrNull yields null and
     * the chain moves on.
     */
    internal fun missingEmail() = rxMaybe<Detection.Result?> {
        val result = userHasMissingEmailAction()

        when (result) {
            is UserHasMissingEmailAction.Result.Success -> {
                if (result.hasMissingEmail) {
                    Detection.Result(Destination.Generic.MissingEmail)
                } else {
                    null
                }
            }
            UserHasMissingEmailAction.Result.Error -> {
                // on error, the e-mail is treated as not missing
                null
            }
        }
    }

    internal fun onboarding() = if (!didShowOnboarding.value) {
        Detection.Result(Destination.User.Onboarding)
    } else {
        null
    }

    /**
     * Only DecisionPending in the first emitted status routes to the tracking primer; any other
     * status skips it.
     */
    internal fun trackingPriming() = trackingConfiguration.trackingStatus
        .firstOrError()
        .flatMapMaybe { trackingStatus ->
            if (trackingStatus == TrackingStatus.DecisionPending) {
                Maybe.just(Detection.Result(Destination.Generic.TrackingPrimer))
            } else {
                Maybe.empty()
            }
        }

    internal fun marketingPriming() = shouldShowMarketingPrimerAction.invoke()
        .flatMapMaybe { shouldShow ->
            if (shouldShow) {
                Maybe.just(Detection.Result(Destination.Generic.MarketingPrimer))
            } else {
                Maybe.empty()
            }
        }

    /**
     * A null current permission skips the rationale. Otherwise the rationale is shown for
     * DENIED_ONCE or NOT_ASKED, and only while rationale suppression is off.
     */
    internal fun permissionsPriming() = permissionRepository.currentPermission
        ?.takeIf { it == Permission.DENIED_ONCE || it == Permission.NOT_ASKED }
        ?.takeIf { !permissionRationaleSuppression.enabled }
        ?.let { Detection.Result(Destination.Generic.PermissionRationale) }

    internal fun productPickerPrimer() = shouldShowProductPickerPrimerAction
        .invoke()
        .flatMapMaybe { shouldShow ->
            if (shouldShow) {
                Maybe.just(Detection.Result(Destination.Generic.ProductPickerPrimer))
            } else {
                Maybe.empty()
            }
        }

    /**
     * The skip value is read before the flag is set to true. With the injected lambda, the first
     * call goes on to ask shouldShowFailedPaymentsPrimingAction and every later call returns null.
     * The flag is set even when no primer is shown.
     */
    internal fun failedPaymentPrimer() = rxMaybe<Detection.Result?>(context = Dispatchers.Unconfined) {
        val skipPriming = skipFailedPaymentsPrimingAction()
        skipFailedPaymentsPriming = true
        if (skipPriming) {
            return@rxMaybe null
        }

        if (shouldShowFailedPaymentsPrimingAction()) Detection.Result(Destination.Generic.FailedPaymentPrimer) else null
    }

    /**
     * A ride response with an id opens that ride's status screen with fromBookings false. A null
     * response or a null id completes empty.
     */
    internal fun currentRide() = currentRideRepository.getCurrentRide()
        .flatMapMaybe { (rideResponse) ->
            rideResponse?.id
                ?.let {
                    Maybe.just(Detection.Result(Destination.Ride.Status(rideId = it, fromBookings = false)))
                } ?: Maybe.empty()
        }

    /**
     * With Dispatchers.Unconfined, detection starts on the subscribing thread and resumes on
     * whichever thread ends each suspension.
     */
    override fun invoke() = rxSingle(context = Dispatchers.Unconfined) {
        detection()
    }

    /**
     * A check runs only if every earlier one returned null. Side effects, such as starting the
     * session or setting the failed-payment flag, therefore happen only when detection reaches
     * them. Ride creation is the fallback, so the result is never null.
     */
    private suspend fun detection(): Detection.Result = userAuthentication()
        ?: bootstrap().awaitSingleOrNull()
        ?: startSession()
        ?: userRegistration().awaitSingleOrNull()
        ?: missingEmail().awaitSingleOrNull()
        ?: onboarding()
        ?: trackingPriming().awaitSingleOrNull()
        ?: marketingPriming().awaitSingleOrNull()
        ?: permissionsPriming()
        ?: productPickerPrimer().awaitSingleOrNull()
        ?: failedPaymentPrimer().awaitSingleOrNull()
        ?: currentRide().awaitSingleOrNull()
        ?: Detection.Result(Destination.Ride.Creation())
}
