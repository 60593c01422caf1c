/*
 * Exposes the address being picked and whether the confirm control shows, both read from the
 * shared CompositeKnot state. It turns the three UI callbacks into Change values on knot.change.
 * The reducers for those changes are built in registerPrime, so registerPrime must run on the knot
 * before a callback can alter state.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.event.EventPublisher
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject
import se.gustavkarlsson.koptional.toOptional

/**
 * Origin and destination are picked by search or by moving the map, then confirmed.
 */
@RideCreationScope
internal class DefaultLocationSelectionDelegate @Inject constructor(
    private val knot: CompositeKnot<State>,
    @Suppress("unused") private val areaContainsPointAction: AreaContainsPointAction,
) : LocationSelectionDelegate, PrimeRegistrar<State> {

    /**
     * Internal rather than private, so code holding the delegate can reach the publisher, such as
     * the SearchReducer built in registerPrime; startSearch exposes only its event stream.
     */
    internal val startSearchEvents = EventPublisher.create<SearchArgs>()
    override val startSearch = startSearchEvents.events

    /**
     * Reads the origin on the Origin step and the destination on the Destination step. Any other
     * step, or a state that is not Ready, gives an empty Optional. distinctUntilChanged drops a
     * value equal to the previous one, so unrelated state changes emit nothing.
     */
    override val location = knot.state
        .map { state ->
            when (val step = (state as? State.Ready)?.step) {
                is Step.Origin -> step.origin.value
                is Step.Destination -> step.destination.value
                else -> null
            }.toOptional()
        }
        .distinctUntilChanged()

    /**
     * ConfirmedSettingVisibility computes visibility from each state, and only changes in the
     * result are passed on.
     */
    override val confirmLocationVisible = knot.state.map(ConfirmedSettingVisibility()).distinctUntilChanged()

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // Each reducer is created once per registration and reused for every matching
                // change; the search reducer is also given this delegate.
                val search = SearchReducer(this, this@DefaultLocationSelectionDelegate)
                val setLocation = SetLocationReducer(this)
                val confirm = ConfirmCurrentLocationReducer(this)
                // Each reduce call routes one Change subtype to its reducer, with the current
                // state as receiver.
                reduce<Change.Search> { search(this, it) }
                reduce<Change.SetLocation> { setLocation(this, it) }
                reduce<Change.ConfirmCurrentLocation> { confirm(this, it) }
            }
        }
    }

    /**
     * All three callbacks only enqueue a Change; state moves only when the knot runs the matching
     * reducer.
     */
    override fun onSearchClicked() = knot.change.accept(Change.Search)

    override fun onLocationSelected(location: Location.Address) = knot.change.accept(Change.SetLocation(location))

    override fun onConfirmLocationClicked() = knot.change.accept(Change.ConfirmCurrentLocation)

    /**
     * Internal, so the separate reducer classes can name these subtypes.
     */
    internal sealed class Change {
        object Search : Change()
        data class SetLocation(val location: Location) : Change()
        object ConfirmCurrentLocation : Change()
    }
}

@Module
internal interface LocationSelectionDelegateModule {
    /**
     * Both bindings point at the same scoped instance, so the delegate the UI calls is also the
     * one added to the PrimeRegistrar set.
     */
    @Binds
    fun bind(delegate: DefaultLocationSelectionDelegate): LocationSelectionDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultLocationSelectionDelegate): PrimeRegistrar<State>
}
