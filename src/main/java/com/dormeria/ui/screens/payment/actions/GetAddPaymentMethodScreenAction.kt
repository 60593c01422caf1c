/*
 * Chooses the screen for adding a payment method of a given type, reading the bootstrap once per
 * call. When the configured payment provider equals the LOGPAY constant, it also checks whether
 * the user already has an account. With an account it routes to an add form, otherwise to an
 * account redirection. Any other provider maps the type straight to its default add screen.
 */
package com.dormeria.ui.screens.payment.actions

import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.destination.Destination.Payment.LogPayAccount.Redirection
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single
import javax.inject.Inject

interface GetAddPaymentMethodScreenAction {
    operator fun invoke(type: PaymentMethodType): Single<Destination>
}

class DefaultGetAddPaymentMethodScreenAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val userHasLogPayAccountAction: UserHasLogPayAccountAction,
) : GetAddPaymentMethodScreenAction {
    /**
     * Exceptions thrown while choosing a destination, including the one for service credits,
     * happen inside flatMap or map and so arrive as an error of the returned Single. The LOGPAY
     * comparison is an exact, case-sensitive string match.
     */
    override fun invoke(type: PaymentMethodType): Single<Destination> =
        bootstrapRepository.getBootstrap().flatMap { bootstrap ->
            if (bootstrap.paymentProvider == LOGPAY) userHasLogPayAccountAction().map { hasAccount -> logPayScreen(type, hasAccount, bootstrap.logpayPaymentMethodUrl) }
            else Single.just(providerScreen(type))
        }

    /**
     * SERVICE_CREDITS has no add screen and throws. Because this when has no else branch, a new
     * PaymentMethodType value must be handled here before the code compiles.
     */
    private fun providerScreen(type: PaymentMethodType): Destination = when (type) {
        PaymentMethodType.CREDIT_CARD -> Destination.Payment.CreditCards.CreateWithStripe
        PaymentMethodType.SEPA -> Destination.Payment.Sepa.CreateWithStripe
        PaymentMethodType.PAYPAL -> Destination.Payment.Paypal.CreateWithBraintree
        PaymentMethodType.SERVICE_CREDITS -> throw IllegalArgumentException("Service credits are bought, not added")
    }

    /**
     * The account cases must come first: CREDIT_CARD with an account gets the add form, and
     * without one it falls through to the CARD redirection. PAYPAL gets the redirection whatever
     * hasAccount is, and any other type, such as SERVICE_CREDITS, falls back to providerScreen and
     * throws there.
     */
    private fun logPayScreen(type: PaymentMethodType, hasAccount: Boolean, url: String?): Destination = when {
        type == PaymentMethodType.CREDIT_CARD && hasAccount -> Destination.Payment.CreditCards.CreateWithLogPay(url)
        type == PaymentMethodType.SEPA && hasAccount -> Destination.Payment.Sepa.CreateWithLogPay(url)
        type == PaymentMethodType.CREDIT_CARD -> Destination.Payment.LogPayAccount(Redirection.CARD)
        type == PaymentMethodType.SEPA -> Destination.Payment.LogPayAccount(Redirection.SEPA_DEBIT)
        type == PaymentMethodType.PAYPAL -> Destination.Payment.LogPayAccount(Redirection.PAYPAL)
        else -> providerScreen(type)
    }

    private companion object {
        const val LOGPAY = "logpay"
    }
}
