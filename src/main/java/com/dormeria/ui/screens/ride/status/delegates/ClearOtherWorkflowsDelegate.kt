/*
 * Keeps the ride status from the previous reduce call so it can detect a move from a Booking
 * status to a Booked status. On that move it adds an action sending the ClearOtherWorkflows signal
 * to the returned effect; otherwise it adds null. The nested Dagger module puts this delegate into
 * the scoped set of PartialReducer bindings.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.SendSignalAction
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.Effect
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class ClearOtherWorkflowsDelegate @Inject constructor() : PartialReducer {
    /**
     * Starts empty, so the first reduce call sees a null old status and never sends the signal.
     */
    private val oldRideStatusRef = AtomicReference<RideStatus>()

    // Signals other workflows to clear once a booking has turned into a booked ride.
    override fun reduce(partialState: State.Ready): Effect<State.Ready, Action> {
        val rideStatus = partialState.rideStatus
        // Stores the current status and reads the previous one in one atomic step.
        val oldRideStatus = oldRideStatusRef.getAndSet(rideStatus)
        return partialState + when {
            // Example: a Booking status followed by a Booked status sends the signal once. The
            // next call sees Booked as the old status and adds null.
            oldRideStatus is RideStatus.Booking && rideStatus is RideStatus.Booked -> SendSignalAction(
                Signal.ClearOtherWorkflows
            )
            else -> null
        }
    }

    @Module
    interface Binders {
        @Binds
        @IntoSet
        @RideStatusScope
        fun partialReducer(delegate: ClearOtherWorkflowsDelegate): PartialReducer
    }
}
