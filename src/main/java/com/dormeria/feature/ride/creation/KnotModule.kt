/*
 * Supplies the objects that one ride creation flow shares, each scoped so that a component
 * instance builds it once. The start data given to the module seeds both the knot's initial state
 * and the product id. The snackbar, navigation and dialog queues carry outputs apart from the
 * state the knot holds.
 */
package com.dormeria.feature.ride.creation

import android.content.SharedPreferences
import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.local.storage.SharedPreferencesPersistedValue
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import dagger.Module
import dagger.Provides
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.compositeKnot
import io.reactivex.disposables.CompositeDisposable

/**
 * Default map centre while nothing better is known.
 */
val IOKI_HQ = Point(50.1109, 8.6821)

@Module
class KnotModule(val startData: StartData) {
    // Passing the module itself lets the initial state builder read startData. The scope makes the
    // component build the knot once, not on every injection.
    @Provides
    @RideCreationScope
    internal fun provideKnot(): CompositeKnot<State> = compositeKnot { state(InitialStateBuilder(this@KnotModule)) }

    @Provides
    @RideCreationScope
    fun provideDisposables(): CompositeDisposable = CompositeDisposable()

    @Provides
    @RideCreationScope
    fun provideSnackbarEventQueue(): EventQueue<TextRef> = EventQueue()

    @Provides
    @RideCreationScope
    fun provideNavigationEventQueue(): EventQueue<Destination> = EventQueue()

    @Provides
    @RideCreationScope
    fun provideDialogEvents(): EventQueue<DialogData<DialogEvent>> = EventQueue()

    /**
     * Empty when the start names no product: the selected product is used then.
     */
    @Provides
    @RideCreationScope
    fun provideProductId(): String = startData.productId.orEmpty()

    // The preferences key is fixed, so the flag outlives this scope and the flow. As the only
    // PersistedValue<Boolean> binding in this module, it is what any action injecting that type
    // receives here.
    @Provides
    @RideCreationScope
    fun provideTicketReminderPersistedValue(sharedPreferences: SharedPreferences): PersistedValue<Boolean> =
        SharedPreferencesPersistedValue(sharedPreferences, "ride_creation_ticket_reminder_seen", false)
}
