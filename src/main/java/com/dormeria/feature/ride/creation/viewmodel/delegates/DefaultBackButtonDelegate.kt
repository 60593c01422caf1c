/*
 * Handles the back button through the shared ride-creation knot. onBackButtonClicked pushes a
 * change, and the reducer registered in registerPrime either moves a Ready state to its previous
 * step or emits NavigateBack. That action's performer publishes on actionNavigateBack. Clicks have
 * no effect until registerPrime has been called on the knot.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.previous
import com.dormeria.lib.event.EventPublisher
import com.dormeria.lib.knot.PrimeRegistrar
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject

@RideCreationScope
internal class DefaultBackButtonDelegate @Inject constructor(
    private val knot: CompositeKnot<State>,
) : BackButtonClickDelegate,
    BackButtonVisibilityDelegate,
    NavigateBackDelegate,
    PrimeRegistrar<State> {

    /**
     * True only in Ready, and emits only when visibility actually flips.
     */
    override val backButtonVisible: Observable<Boolean> = knot
        .state
        .map { state -> state is State.Ready }
        .distinctUntilChanged()

    /**
     * Navigating back is a one-off event rather than state, so it is published here instead of
     * stored in State.
     */
    private val navigateBackEvents = EventPublisher.create<Unit>()
    override val actionNavigateBack: Observable<Unit> = navigateBackEvents.events

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime {
            changes {
                // Go back one step, or leave the flow when there is no previous step.
                reduce<Change.BackButtonClicked> {
                    when (this) {
                        is State.Starting -> this + Action.NavigateBack
                        is State.Ready -> {
                            // A null result means the current step is the first one, so the flow
                            // is left.
                            val previous = step.previous()
                            if (previous != null) {
                                copy(step = previous).only
                            } else {
                                this + Action.NavigateBack
                            }
                        }
                    }
                }
            }
            actions {
                perform<Action.NavigateBack> {
                    // This is a side effect only; switching to never() means the action feeds no
                    // Change back into the knot.
                    doOnNext {
                        navigateBackEvents.accept(Unit)
                    }
                        .switchMap { Observable.never<Change>() }
                }
            }
        }
    }

    override fun onBackButtonClicked() {
        // Handled by the reducer registered in registerPrime.
        knot.change.accept(Change.BackButtonClicked)
    }

    private sealed class Change {
        object BackButtonClicked : Change()
    }

    private sealed class Action {
        object NavigateBack : Action()
    }
}
