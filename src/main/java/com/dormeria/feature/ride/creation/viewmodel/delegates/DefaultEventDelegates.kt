/*
 * Turns three event queues, for snackbar text, navigation destinations and dialogs, into the
 * streams MainViewModel exposes, and binds each default class to its interface.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.DialogData
import com.dormeria.feature.ride.creation.DialogEvent
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import javax.inject.Inject

@RideCreationScope
internal class DefaultSnackbarDelegate @Inject constructor(queue: EventQueue<TextRef>) : SnackbarDelegate {
    /**
     * Read once at construction. Items that other code accepts into the TextRef queue arrive here,
     * such as the message DefaultLocationPermissionDelegate sends when permission is denied
     * forever.
     */
    override val snackbarMessages = queue.events
}

@RideCreationScope
internal class DefaultNavigateDelegate @Inject constructor(queue: EventQueue<Destination>) : NavigateDelegate {
    override val actionNavigate = queue.events
}

/**
 * Scoped like the other two, so the flow keeps one dialog stream for its whole scope.
 */
@RideCreationScope
internal class DefaultDialogDelegate @Inject constructor(queue: EventQueue<DialogData<DialogEvent>>) : DialogDelegate {
    override val dialogs = queue.events
}

@Module
internal interface SnackbarDelegateModule {
    @Binds
    fun bind(delegate: DefaultSnackbarDelegate): SnackbarDelegate
}

@Module
internal interface NavigateDelegateModule {
    @Binds
    fun bind(delegate: DefaultNavigateDelegate): NavigateDelegate
}

@Module
internal interface DialogDelegateModule {
    @Binds
    fun bind(delegate: DefaultDialogDelegate): DialogDelegate
}
