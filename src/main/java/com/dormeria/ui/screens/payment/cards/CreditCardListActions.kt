/*
 * Narrows the payment-method stream and the removal action to credit cards for the card list; the
 * default implementation delegates to the two injected actions.
 */
package com.dormeria.ui.screens.payment.cards

import com.dormeria.domain.payment.actions.RemovePaymentMethodAction
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import io.reactivex.Completable
import io.reactivex.Observable

interface CreditCardListActions {
    fun streamCreditCards(): Observable<List<PaymentMethod>>
    fun removeCreditCard(creditCard: PaymentMethod): Completable
}

class DefaultCreditCardListActions(
    private val streamPaymentMethodsAction: StreamPaymentMethodsAction,
    private val removePaymentMethodAction: RemovePaymentMethodAction,
) : CreditCardListActions {
    /**
     * Each emitted list is filtered, so a list without credit cards yields an empty list rather
     * than no emission.
     */
    override fun streamCreditCards(): Observable<List<PaymentMethod>> =
        streamPaymentMethodsAction().map { methods -> methods.filter { it.type == PaymentMethodType.CREDIT_CARD } }

    /**
     * Passes the method through without checking its type.
     */
    override fun removeCreditCard(creditCard: PaymentMethod): Completable = removePaymentMethodAction(creditCard)
}
