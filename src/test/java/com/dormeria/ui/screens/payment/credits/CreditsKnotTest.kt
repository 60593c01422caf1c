/*
 * Tests the credits Knot built by CreditsModule with fake actions and no backend. purchase creates
 * the side-effect subject and its observable and attaches test observers to side effects and
 * state. It then sends Load followed by Purchase, checks that purchasing is false again and
 * returns the side effects seen. The assertions run straight after accept, relying on the chain
 * finishing synchronously with these Single.just fakes.
 */
package com.dormeria.ui.screens.payment.credits

import android.app.Application
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction
import com.dormeria.domain.payment.models.CreditPackage
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.ui.screens.payment.credits.actions.LoadInitialCreditDataAction
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditsKnotTest {
    private val card = PaymentMethod("pm-1", PaymentMethodType.CREDIT_CARD, "Visa 4242")
    private val creditPackage = CreditPackage("credits-10", Money(1000, "EUR"), Money(1100, "EUR"))
    /**
     * Filled by the fake purchase action; the success test checks that exactly one purchase of
     * this package with this card happened.
     */
    private val purchases = mutableListOf<Pair<CreditPackage, PaymentMethod>>()

    private fun purchase(result: PurchaseResult): List<SideEffect> {
        val module = CreditsModule()
        val subject = module.creditsSideEffectSubject()
        val sideEffects = module.creditsSideEffectObservable(subject).test()
        val knot = module.creditsKnot(
            object : PurchaseServiceCreditsAction {
                // The record is made on subscription, not when invoke is called, so only purchases
                // actually run are counted.
                override fun invoke(creditPackage: CreditPackage, paymentMethod: PaymentMethod) =
                    Single.just(result).doOnSubscribe { purchases += creditPackage to paymentMethod }
            },
            object : LoadInitialCreditDataAction {
                override fun invoke() = Single.just(
                    LoadInitialCreditDataAction.Data(listOf(creditPackage), listOf(card), listOf(PaymentMethodType.CREDIT_CARD))
                )
            },
            object : GetAddPaymentMethodScreenAction {
                // Never emits, so no add-payment-method navigation can interfere with these tests.
                override fun invoke(type: PaymentMethodType) = Single.never<com.dormeria.lib.navigator.destination.Destination>()
            },
            subject,
        )
        val states = knot.state.test()
        // Load must come first: it puts the package and the card into the state that Purchase then
        // uses.
        knot.change.accept(Change.Load)
        knot.change.accept(Change.Purchase)
        // The cast throws if the last state is not Ready; purchasing must be reset after both
        // success and failure.
        assertEquals(false, (states.values().last() as State.Ready).purchasing)
        return sideEffects.values()
    }

    @Test
    fun purchaseConfirmsBoughtCredits() {
        assertEquals(listOf(SideEffect.PurchaseConfirmed), purchase(PurchaseResult.Success))
        assertEquals(listOf(creditPackage to card), purchases)
    }

    @Test
    fun failedPurchaseShowsItsMessage() {
        val message = TextRef.string("Card declined")
        assertEquals(listOf(SideEffect.ShowError(message)), purchase(PurchaseResult.UnknownError(message)))
    }
}
