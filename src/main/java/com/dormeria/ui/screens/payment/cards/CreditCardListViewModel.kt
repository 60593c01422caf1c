/*
 * Credit card list view model. It turns the card stream into display texts, asks for the add-card
 * destination and removes a card by its position in the list.
 */
package com.dormeria.ui.screens.payment.cards

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The fragment depends only on these three members; the injected default implementation follows.
 */
abstract class CreditCardListViewModel : ViewModel() {
    abstract val creditCards: Observable<List<TextRef>>

    abstract fun addCreditCardScreen(): Single<Destination>

    abstract fun removeCreditCard(index: Int): Completable
}

class DefaultCreditCardListViewModel @Inject constructor(
    private val creditCardListActions: CreditCardListActions,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
) : CreditCardListViewModel() {
    /**
     * Each access subscribes to a fresh stream. Texts keep the stream's card order, which is the
     * order the fragment's row indices refer to.
     */
    override val creditCards: Observable<List<TextRef>>
        get() = creditCardListActions.streamCreditCards().map { cards -> cards.map { formatPaymentMethodAction(it) } }

    override fun addCreditCardScreen(): Single<Destination> = getAddPaymentMethodScreenAction(PaymentMethodType.CREDIT_CARD)

    /**
     * Takes the first list the stream gives and removes the card at index. An index outside that
     * list throws inside flatMapCompletable and ends as an error. A stream that completes without
     * a list gives NoSuchElementException.
     */
    override fun removeCreditCard(index: Int): Completable =
        creditCardListActions.streamCreditCards().firstOrError().flatMapCompletable { creditCardListActions.removeCreditCard(it[index]) }
}
