/*
 * Verifies each newly confirmed ride-creation step. It then either promotes the step to the next
 * one or rolls it back with a snackbar message. The events source watches the knot state and picks
 * Ready states whose step needs verification. For each, verify runs the time, area and
 * fixed-station checks and then a ride inquiry, in that order, and keeps the first Change
 * produced. The reducers turn that Change into a new step: successes promote Time to Origin,
 * Origin to Destination and Destination to Options, while errors unconfirm settings, and both
 * error reducers push a message onto snackbarEventQueue.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import androidx.annotation.StringRes
import com.dormeria.api.models.ApiArea
import com.dormeria.api.models.ApiProduct
import com.dormeria.dagger.Computation
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.domain.ride.models.creation.Setting.Unconfirmed
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction
import com.dormeria.feature.ride.creation.actions.CreateBookingOptionsAction
import com.dormeria.feature.ride.creation.actions.InquireRideAction
import com.dormeria.feature.ride.creation.actions.InquireRideAction.Request
import com.dormeria.feature.ride.creation.actions.InquireRideAction.Result.ConnectivityError
import com.dormeria.feature.ride.creation.actions.InquireRideAction.Result.Invalid
import com.dormeria.feature.ride.creation.actions.InquireRideAction.Result.UnknownError
import com.dormeria.feature.ride.creation.actions.InquireRideAction.Result.Valid
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction.Result.Error.AdHocNotPossible
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction.Result.Error.InPast
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction.Result.Error.PrebookingNotPossible
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction.Result.Error.TooEarly
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction.Result.Error.TooLate
import com.dormeria.feature.ride.creation.domain.Assistance
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.domain.Step.Type.DESTINATION
import com.dormeria.feature.ride.creation.domain.Step.Type.ORIGIN
import com.dormeria.feature.ride.creation.domain.Step.Type.TIME
import com.dormeria.feature.ride.creation.utils.destinationMustBeStation
import com.dormeria.feature.ride.creation.utils.mapViewportFrom
import com.dormeria.feature.ride.creation.utils.toLocation
import com.dormeria.feature.ride.creation.utils.unconfirm
import com.dormeria.feature.ride.creation.utils.unconfirmAll
import com.dormeria.feature.ride.creation.utils.unconfirmDestination
import com.dormeria.feature.ride.creation.utils.unconfirmLocations
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import de.halfbit.knot.CompositeKnot
import io.reactivex.Maybe
import io.reactivex.Scheduler
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.gustavkarlsson.koptional.optionalOf

/**
 * Registered into a CompositeKnot as a prime; the only state it touches is State.Ready.step, plus
 * the messages it pushes to snackbarEventQueue.
 */
@RideCreationScope
internal class DefaultVerificationDelegate @Inject constructor(
    private val inquireRideAction: InquireRideAction,
    private val areaContainsPointAction: AreaContainsPointAction,
    private val validateBookingTimeAction: ValidateBookingTimeAction,
    private val createBookingOptionsAction: CreateBookingOptionsAction,
    internal val snackbarEventQueue: EventQueue<TextRef>,
    @Computation internal val waitScheduler: Scheduler,
) : PrimeRegistrar<State> {
    /**
     * Outcomes of one verification run, emitted by the events source and consumed only by the
     * reducers below.
     */
    internal sealed class Change {
        /**
         * Carries the request so the reducer can check that the step still matches what was
         * inquired before promoting it.
         */
        data class InquirySuccess(
            val request: InquireRideAction.Request,
            val result: Valid,
        ) : Change()

        /**
         * invalidSteps may be empty; the reducer then falls back to the current step's type.
         */
        data class InquiryFailure(
            val invalidSteps: Set<Step.Type>,
            val nextAvailability: Instant?,
            val assistance: Assistance?,
        ) : Change()

        /**
         * invalidStep decides how much of the step is unconfirmed, not just which message is
         * shown.
         */
        data class VerificationError(val message: TextRef, val invalidStep: Step.Type) : Change()
    }

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // Verification only starts for Ready states, so a change arriving in Starting is
                // treated as unexpected.
                reduce<Change.VerificationError> { change ->
                    when (this) {
                        is State.Starting -> unexpected(change)
                        is State.Ready -> {
                            snackbarEventQueue.accept(change.message)

                            // The earlier the failing setting, the more is reset: TIME resets
                            // everything, ORIGIN the locations, DESTINATION and OPTIONS only the
                            // destination.
                            val newStep = when (change.invalidStep) {
                                TIME -> step.unconfirmAll()
                                ORIGIN -> step.unconfirmLocations()
                                DESTINATION -> step.unconfirmDestination()
                                Step.Type.OPTIONS -> step.unconfirmDestination()
                            }

                            copy(step = newStep).only
                        }
                    }
                }
                // If the step changed while the inquiry ran, promoteIfMatching returns null and
                // the state is kept unchanged.
                reduce<Change.InquirySuccess> { change ->
                    when (this) {
                        is State.Starting -> unexpected(change)
                        is State.Ready -> step.promoteIfMatching(change.request, change.result.area, userLocation, change.result.constraints)
                            ?.let { copy(step = it).only } ?: only
                    }
                }
                reduce<Change.InquiryFailure> { change ->
                    when (this) {
                        is State.Starting -> unexpected(change)
                        is State.Ready -> {
                            // Rolled back like a VerificationError for the earliest invalid step.
                            val invalidStep = change.invalidSteps.minOrNull() ?: step.type
                            // Assistance text from the inquiry takes priority over the generic
                            // per-step message; nextAvailability is not used here.
                            snackbarEventQueue.accept(
                                change.assistance?.toTextRef() ?: TextRef.stringRes(
                                    when (invalidStep) {
                                        TIME -> R.string.ride_creation_error_invalid_time
                                        ORIGIN -> R.string.ride_creation_error_invalid_origin
                                        else -> R.string.ride_creation_error_invalid_destination
                                    },
                                ),
                            )
                            // Unlike the VerificationError reducer, any type other than TIME and
                            // ORIGIN falls to the else branch and unconfirms the destination.
                            val newStep = when (invalidStep) {
                                TIME -> step.unconfirmAll()
                                ORIGIN -> step.unconfirmLocations()
                                else -> step.unconfirmDestination()
                            }
                            copy(step = newStep).only
                        }
                    }
                }
            }
            events {
                // Each newly confirmed setting is verified once, at least for the minimum duration;
                // a change of the step meanwhile drops the running verification.
                source {
                    // States that are not Ready, or whose step needs no verification, map to an
                    // empty optional. A switch to empty therefore also counts as distinct and
                    // cancels a running verification.
                    knot.state
                        .map { state -> optionalOf((state as? State.Ready)?.takeIf { it.step.needsVerification }) }
                        .distinctUntilChanged { old, new ->
                            val oldState = old.value
                            val newState = new.value
                            // Two empties are equal, and empty versus present differ. Two present
                            // states are equal when the product matches and equalsForVerification
                            // holds, so edits outside those fields do not restart verification.
                            if (oldState == null || newState == null) oldState == newState
                            else oldState.product == newState.product && oldState.step.equalsForVerification(newState.step)
                        }
                        .switchMapMaybe { state -> state.value?.let(::verify) ?: Maybe.empty() }
                }
            }
        }
    }

    /**
     * concat subscribes to the checks one after another, and firstElement stops at the first one
     * that emits. A failed time check therefore never triggers the network inquiry. If all
     * complete empty, no Change is produced. The delay shifts the outcome by
     * VERIFICATION_MIN_DURATION_MILLIS on waitScheduler.
     */
    private fun verify(state: State.Ready): Maybe<Change> = Maybe
        .concat(
            listOf(
                timeValidation(state.step, state.product),
                areaValidation(state.step),
                fixedStationValidation(state),
                rideInquiry(state.step, state.product),
            ),
        )
        .firstElement()
        .delay(VERIFICATION_MIN_DURATION_MILLIS, TimeUnit.MILLISECONDS, waitScheduler)

    /** Promotes this step to the next one, if it matches the [request]. */
    internal fun Step.promoteIfMatching(
        request: InquireRideAction.Request,
        newArea: ApiArea,
        userLocation: Point?,
        constraints: BookingConstraints?,
    ): Step? = when {
        // Only same-kind pairs can promote; a Time step with an Origin request, or any Options
        // step, gives null.
        this is Step.Time && request is Request.Time -> promoteIfMatching(request, newArea, userLocation)
        this is Step.Origin && request is Request.Origin -> promoteIfMatching(request, newArea)
        this is Step.Destination && request is Request.Destination -> promoteIfMatching(
            request,
            newArea,
            constraints,
        )
        else -> null
    }

    private fun Step.Time.promoteIfMatching(
        request: Request.Time,
        newArea: ApiArea,
        userPosition: Point?,
    ): Step? {
        // Compares the wrapped value so an unconfirmed and a confirmed booking time with equal
        // value still match.
        if (bookingTime?.value == request.bookingTime) {
            // The suggestion is only used when no origin exists yet; the user position wins over
            // the fallback viewport's point.
            val locationSuggestion = suggestLocation(userPosition, fallbackLocationViewport.point)
            return Step.Origin(
                bookingTime = request.bookingTime,
                origin = origin ?: locationSuggestion,
                destination = destination,
                options = options,
                zoom = fallbackLocationViewport.zoom,
                area = newArea,
            )
        }
        return null
    }

    /**
     * Wrapped as Unconfirmed so the suggested origin still has to be confirmed and verified.
     */
    private fun suggestLocation(firstChoice: Point?, secondChoice: Point): Unconfirmed<Location.Raw> =
        Unconfirmed(firstChoice?.toLocation() ?: secondChoice.toLocation())

    /**
     * Both the booking time and the confirmed origin value must equal the request, otherwise the
     * step changed meanwhile.
     */
    private fun Step.Origin.promoteIfMatching(
        request: Request.Origin,
        newArea: ApiArea,
    ): Step? =
        if (bookingTime == request.bookingTime && origin.value == request.origin) {
            // Without a destination yet, the origin is offered again as an unconfirmed
            // destination.
            Step.Destination(
                bookingTime = bookingTime,
                origin = request.origin,
                destination = destination ?: origin.unconfirm(),
                options = options,
                zoom = zoom,
                originArea = area,
                area = newArea,
            )
        } else {
            null
        }

    /**
     * A null constraints value blocks promotion even when the request matches, because Options
     * needs constraints to build booking options.
     */
    private fun Step.Destination.promoteIfMatching(
        request: Request.Destination,
        newArea: ApiArea,
        constraints: BookingConstraints?,
    ): Step? =
        if (bookingTime == request.bookingTime &&
            origin == request.origin &&
            destination.value == request.destination &&
            constraints != null
        ) {
            // Existing options are kept, and only a first promotion creates them from the
            // constraints. The map viewport is built from the origin and destination points at the
            // location zoom.
            Step.Options(
                bookingTime = bookingTime,
                origin = origin,
                destination = request.destination,
                options = options ?: createBookingOptionsAction(constraints),
                constraints = constraints,
                originArea = originArea,
                destinationArea = newArea,
                locationZoom = zoom,
                creatingRide = false,
                mapViewport = mapViewportFrom(request.origin.point, request.destination.point, zoom),
            )
        } else {
            null
        }

    /**
     * Formats as title, colon and text, with the URL on its own line when present. For example,
     * title "Closed", text "Try later" and no URL give "Closed: Try later".
     */
    internal fun Assistance.toTextRef(): TextRef = TextRef.string(
        buildString {
            append(title)
            append(": ")
            append(text)
            if (url != null) {
                appendLine()
                append(url)
            }
        },
    )

    /**
     * Completes empty when no booking time is confirmed, so concat moves on to the next check.
     */
    internal fun timeValidation(step: Step, product: ApiProduct): Maybe<Change> {
        val time = step.confirmedBookingTime ?: return Maybe.empty()

        @StringRes
        val error = when (validateBookingTimeAction(time, product)) {
            ValidateBookingTimeAction.Result.Ok -> null
            InPast -> R.string.ride_creation_error_time_in_past
            AdHocNotPossible -> R.string.ride_creation_error_ad_hoc_not_possible
            PrebookingNotPossible -> R.string.ride_creation_error_prebooking_not_possible
            TooEarly -> R.string.ride_creation_error_too_early
            TooLate -> R.string.ride_creation_error_too_late
        }
        return if (error != null) {
            val message = TextRef.stringRes(error)
            Maybe.just<Change>(Change.VerificationError(message, TIME))
        } else {
            Maybe.empty()
        }
    }

    /**
     * Returning null from the callable makes the Maybe complete empty, which lets the chain
     * continue.
     */
    internal fun fixedStationValidation(state: State.Ready): Maybe<Change> = Maybe.fromCallable {
        if (state.destinationMustBeStation) {
            val destination = state.step.confirmedDestination
            if (destination != null) {
                // Fails for any destination that is not an Address, or for an Address without a
                // stationId.
                if ((destination as? Location.Address)?.stationId == null) {
                    Change.VerificationError(TextRef.stringRes(R.string.ride_creation_error_no_fixed_station), DESTINATION)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Time and Options always pass. Origin and Destination are checked against step.area with the
     * confirmed point of that step.
     */
    internal fun areaValidation(step: Step): Maybe<Change> = Maybe.fromCallable {
        val isValidArea = when (step) {
            is Step.Time -> true
            is Step.Origin -> areaContainsPointAction(step.area, step.origin.value.point)
            is Step.Destination -> areaContainsPointAction(step.area, step.destination.value.point)
            is Step.Options -> true
        }
        if (!isValidArea) {
            // Only Origin and Destination can reach here, so the error branch for the other types
            // is never taken.
            @StringRes val error = when (step) {
                is Step.Origin -> R.string.ride_creation_error_invalid_origin
                is Step.Destination -> R.string.ride_creation_error_invalid_destination
                is Step.Time, is Step.Options -> error("Step may not have an invalid area: ${step.type}")
            }
            Change.VerificationError(TextRef.stringRes(error), step.type)
        } else {
            null
        }
    }

    /**
     * defer postpones building the request and calling the action until concat reaches this
     * source. That happens only after the earlier checks all completed empty.
     */
    internal fun rideInquiry(step: Step, product: ApiProduct): Maybe<Change> = Maybe.defer {
        val request = step.toInquiryRequest()
        if (request != null) {
            // A step that yields no inquiry request completes empty, and verify then emits no
            // Change.
            inquireRideAction(product, request).map { it.toChange(request) }.toMaybe()
        } else {
            Maybe.empty()
        }
    }

    /**
     * type comes from the request kind and is used for the error outcomes, so an unknown or
     * connectivity error rolls back the inquired step.
     */
    private fun InquireRideAction.Result.toChange(request: InquireRideAction.Request): Change {
        val type = when (request) {
            is Request.Time -> TIME
            is Request.Origin -> ORIGIN
            is Request.Destination -> DESTINATION
        }
        return when (this) {
            is Valid -> Change.InquirySuccess(request, this)
            is Invalid -> {
                // All three flags may be false, giving an empty set that the reducer resolves to
                // the current step type.
                val invalidSteps = mutableSetOf<Step.Type>().apply {
                    if (invalidTime) add(TIME)
                    if (invalidOrigin) add(ORIGIN)
                    if (invalidDestination) add(DESTINATION)
                }
                Change.InquiryFailure(invalidSteps, nextAvailability, assistance)
            }
            is UnknownError -> {
                // The error's own message is preferred; the generic text is used only when it is
                // null.
                val message = message ?: TextRef.stringRes(R.string.common_error_generic)
                Change.VerificationError(message, type)
            }
            ConnectivityError -> Change.VerificationError(TextRef.stringRes(R.string.common_no_connection), type)
        }
    }
}
