/*
 * Turns a booking time picked by the user into the confirmed booking time of the Time step.
 * onPreBookingTimeConfirmed pushes a Change into the knot, and the reducer registered in
 * registerPrime copies that time, marked confirmed, into the step. earliestBookingTime asks the
 * time-picker action afresh on every read.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.ConfigureTimePickerAction
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.confirmed
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import java.time.Instant
import javax.inject.Inject

/**
 * The chosen time becomes the Time step's confirmed booking time, which starts its verification.
 */
@RideCreationScope
internal class DefaultTimeSelectionDelegate @Inject constructor(
    private val knot: CompositeKnot<State>,
    private val configureTimePickerAction: ConfigureTimePickerAction,
) : TimeSelectionDelegate, PrimeRegistrar<State> {

    /**
     * A getter rather than a stored value, so each read invokes the action again and nothing is
     * cached.
     */
    override val earliestBookingTime: Instant
        get() = configureTimePickerAction()

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // The change is valid only while the state is Ready on a Time step; any other
                // state or step is handed to unexpected(change). The cast on the next line relies
                // on that check.
                reduce<Change> { change ->
                    val step = (this as? State.Ready)?.step as? Step.Time ?: unexpected(change)
                    (this as State.Ready).copy(step = step.copy(bookingTime = change.bookingTime.confirmed())).only
                }
            }
        }
    }

    /**
     * Goes through the knot instead of writing state directly, so the reducer applies the time to
     * whatever state is current when the change is processed.
     */
    override fun onPreBookingTimeConfirmed(bookingTime: BookingTime) = knot.change.accept(Change(bookingTime))

    /**
     * A data class, so two changes carrying the same booking time compare equal.
     */
    private data class Change(val bookingTime: BookingTime)
}

@Module
internal interface TimeSelectionDelegateModule {
    @Binds
    fun bind(delegate: DefaultTimeSelectionDelegate): TimeSelectionDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultTimeSelectionDelegate): PrimeRegistrar<State>
}
