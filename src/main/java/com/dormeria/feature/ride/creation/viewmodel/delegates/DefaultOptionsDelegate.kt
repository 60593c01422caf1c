/*
 * Runs the last step of ride creation on the shared knot. It exposes the Options step and its
 * booking time text, edits passengers, and turns a create click into a CreateRide action.
 * createRideAction performs that action, and its result comes back as a Success or Failure change.
 * CreateRideSuccessReducer, which receives this delegate, handles success, while failure queues a
 * snackbar message. The step's creatingRide flag is set on click and cleared on failure, and a
 * click while it is set leaves state unchanged.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.CreateRideAction
import com.dormeria.feature.ride.creation.actions.FormatBookingTimeAction
import com.dormeria.feature.ride.creation.actions.SaveDefaultPassengerAction
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.updateBookingOptions
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The last step: passengers are edited, then the ride is created and its status opens.
 */
@RideCreationScope
internal class DefaultOptionsDelegate @Inject constructor(
    private val knot: CompositeKnot<State>,
    private val createRideAction: CreateRideAction,
    internal val saveDefaultPassengerAction: SaveDefaultPassengerAction,
    formatBookingTimeAction: FormatBookingTimeAction,
    internal val navigationEvents: EventQueue<Destination>,
    private val snackbarEventQueue: EventQueue<TextRef>,
) : OptionsDelegate, PrimeRegistrar<State> {

    /**
     * The filter guarantees that the casts in map succeed; states other than a Ready Options step
     * are skipped instead of emitting null.
     */
    override val options: Observable<Step.Options> = knot.state
        .filter { it is State.Ready && it.step is Step.Options }
        .map { (it as State.Ready).step as Step.Options }
        .distinctUntilChanged()

    /**
     * Formats again for each distinct Options value, so a passenger edit can emit the same booking
     * time text again.
     */
    override val bookingTimeText: Observable<TextRef> = options.map { formatBookingTimeAction(it.bookingTime) }

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // Built once per registration and handed this delegate, whose internal members it
                // can reach.
                val success = CreateRideSuccessReducer(this, this@DefaultOptionsDelegate)
                // Passenger edits go through updateBookingOptions with a copy that replaces only
                // the passenger list; no action is emitted.
                reduce<Change.Passengers> { change -> updateBookingOptions(change) { copy(passengers = change.passengers) }.only }
                reduce<Change.CreateRideClicked> { change ->
                    val step = (this as? State.Ready)?.step as? Step.Options
                    // Cases run in order: no Options step, already creating, otherwise. In the
                    // last case creatingRide is set, and CreateRide is emitted with the product
                    // and the step as read before the flag changed, so the carried step has
                    // creatingRide false.
                    when {
                        // A click outside a Ready Options step is passed to unexpected.
                        step == null -> unexpected(change)
                        // While a ride is being created, a further click leaves state as it is, so
                        // clicks start no second CreateRide action.
                        step.creatingRide -> only
                        else -> (this as State.Ready).copy(step = step.copy(creatingRide = true)) + Action.CreateRide(product, step)
                    }
                }
                reduce<Change.CreateRide.Success> { success(this, it) }
                // The message is queued for the snackbar while the reducer runs, before the new
                // state is returned.
                reduce<Change.CreateRide.Failure> { change ->
                    snackbarEventQueue.accept(change.message)
                    val step = (this as? State.Ready)?.step as? Step.Options
                    // Clearing creatingRide lets the next click through; if the state is no longer
                    // on the Options step, it is kept unchanged.
                    if (step != null) (this as State.Ready).copy(step = step.copy(creatingRide = false)).only else only
                }
            }
            actions {
                perform<Action.CreateRide> {
                    // switchMapSingle drops the result of an earlier call still running when a new
                    // CreateRide action arrives. Each result is mapped to the matching change and
                    // fed back to the reducers.
                    switchMapSingle { action -> createRideAction(action.product, action.step) }
                        .map { result ->
                            when (result) {
                                is CreateRideAction.Result.Success -> Change.CreateRide.Success(result.rideId, result.passengers)
                                is CreateRideAction.Result.Failure -> Change.CreateRide.Failure(result.message)
                            }
                        }
                }
            }
        }
    }

    override fun onPassengersChanged(passengers: List<Passenger>) = knot.change.accept(Change.Passengers(passengers))

    override fun onCreateRideClicked() = knot.change.accept(Change.CreateRideClicked)

    /**
     * Internal, so CreateRideSuccessReducer can take the Success change.
     */
    internal sealed class Change {
        data class Passengers(val passengers: List<Passenger>) : Change()
        object CreateRideClicked : Change()

        sealed class CreateRide : Change() {
            data class Success(val rideId: String, val passengers: List<Passenger>) : CreateRide()
            data class Failure(val message: TextRef) : CreateRide()
        }
    }

    /**
     * Nested here, so Action inside this class means this type, not the viewmodel Action the other
     * delegates import.
     */
    internal sealed class Action {
        data class CreateRide(val product: ApiProduct, val step: Step.Options) : Action()
    }
}

@Module
internal interface OptionsDelegateModule {
    @Binds
    fun bind(delegate: DefaultOptionsDelegate): OptionsDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultOptionsDelegate): PrimeRegistrar<State>
}
