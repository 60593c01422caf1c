/*
 * Shows two dialogs, each at most once per subscription, when the knot first reaches a Ready
 * Options step: a ticket reminder and a payment method reminder. Both watch firstOptionsStep and
 * push a DialogData onto the shared dialog queue, and their subscriptions are held in the injected
 * CompositeDisposable. The ticket reminder subscribes when registerPrime is called and makes the
 * same seen call for either answer. The payment reminder subscribes in its constructor and, when
 * confirmed, sends the user to the payment overview.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.DialogData
import com.dormeria.feature.ride.creation.DialogEvent
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.SetTicketReminderSeenAction
import com.dormeria.feature.ride.creation.actions.ShouldShowPaymentMethodReminderAction
import com.dormeria.feature.ride.creation.actions.ShouldShowTicketReminderAction
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * take(1) completes after the first Ready Options state, so each subscriber reacts at most once.
 */
private val CompositeKnot<State>.firstOptionsStep: Observable<State>
    get() = state.filter { it is State.Ready && it.step is Step.Options }.take(1)

/**
 * Reminds once, on the first options step, to take a ticket along; any answer counts as seen.
 */
@RideCreationScope
internal class DefaultTicketReminderDelegate @Inject constructor(
    @Suppress("UNUSED_PARAMETER") knot: CompositeKnot<State>,
    private val shouldShowTicketReminderAction: ShouldShowTicketReminderAction,
    private val setTicketReminderSeenAction: SetTicketReminderSeenAction,
    private val dialogEvents: EventQueue<DialogData<DialogEvent>>,
    private val disposables: CompositeDisposable,
) : TicketReminderDelegate, PrimeRegistrar<State> {

    override fun registerPrime(knot: CompositeKnot<State>) {
        // The synchronous check runs only on that first Options state. If it returns false,
        // nothing is shown, and because the source has completed, this subscription cannot show
        // the dialog later.
        disposables += knot.firstOptionsStep.filter { shouldShowTicketReminderAction() }.subscribe {
            // The dialog carries positive and negative buttons, each tagged with its own
            // DialogEvent value.
            dialogEvents.accept(
                DialogData.Basic(
                    title = TextRef.stringRes(R.string.ride_options_ticket_reminder_title),
                    message = TextRef.stringRes(R.string.ride_options_ticket_reminder_content),
                    positiveButton = DialogData.Button(TextRef.stringRes(R.string.ride_options_ticket_reminder_yes), DialogEvent.ACCEPT_TICKET_REMINDER),
                    negativeButton = DialogData.Button(TextRef.stringRes(R.string.ride_options_ticket_reminder_no), DialogEvent.REJECT_TICKET_REMINDER),
                ),
            )
        }
    }

    // Accepting and rejecting make the same call, so the reminder is recorded as seen whichever
    // answer is given.
    override fun onTicketReminderAccepted() = setTicketReminderSeenAction()

    override fun onTicketReminderRejected() = setTicketReminderSeenAction()
}

/**
 * On the options step, asks a user without a payment method to add one.
 */
@RideCreationScope
internal class DefaultPaymentMethodReminderDelegate @Inject constructor(
    knot: CompositeKnot<State>,
    shouldShowPaymentMethodReminderAction: ShouldShowPaymentMethodReminderAction,
    private val navigationEvents: EventQueue<Destination>,
    dialogEvents: EventQueue<DialogData<DialogEvent>>,
    disposables: CompositeDisposable,
) : PaymentMethodReminderDelegate {

    /**
     * The check is asynchronous and runs once, on the first Options state. A false result shows
     * nothing, and an error reaches the empty handler, so no dialog is shown then either.
     */
    init {
        disposables += knot.firstOptionsStep
            .flatMapSingle { shouldShowPaymentMethodReminderAction() }
            .filter { it }
            .subscribe({
                // Only a positive button is given, tagged CONFIRM_PAYMENT_METHOD_REMINDER.
                dialogEvents.accept(
                    DialogData.Basic(
                        title = TextRef.stringRes(R.string.ride_options_payments_dialog_title),
                        message = TextRef.stringRes(R.string.ride_options_payments_dialog_message),
                        positiveButton = DialogData.Button(TextRef.stringRes(R.string.payment_select_method), DialogEvent.CONFIRM_PAYMENT_METHOD_REMINDER),
                    ),
                )
            }, {})
    }

    /**
     * Confirming queues the payment overview destination.
     */
    override fun onPaymentMethodReminderConfirmed() = navigationEvents.accept(Destination.Payment.Overview)
}

@Module
internal interface TicketReminderDelegateModule {
    @Binds
    fun bind(delegate: DefaultTicketReminderDelegate): TicketReminderDelegate

    /**
     * Added to the PrimeRegistrar set; registerPrime is where the ticket reminder subscribes.
     */
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultTicketReminderDelegate): PrimeRegistrar<State>
}

@Module
internal interface PaymentMethodReminderDelegateModule {
    /**
     * Bound only to its interface, and its subscription starts in init, so it is created and
     * starts watching only once something requests PaymentMethodReminderDelegate.
     */
    @Binds
    fun bind(delegate: DefaultPaymentMethodReminderDelegate): PaymentMethodReminderDelegate
}
