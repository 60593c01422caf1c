/*
 * Implements each kind of purchase on top of DefaultPurchaseAction. Each action decides only the
 * ApiPurchaseRequest it sends, tagged with a kind string such as "ride" or "tip", and how a
 * purchase that still needs action is settled. All except outstanding payments settle it by
 * polling the backend through confirmation. Outstanding payments first initialise Stripe and, for
 * credit cards, run Stripe authentication before polling.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.dormeria.api.models.ApiPassenger
import com.dormeria.api.models.ApiPurchaseRequest
import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.models.CreditPackage
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.stripe.DefaultStripeInitAction
import com.dormeria.lib.stripe.StripeAdapter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

interface PurchaseBookingAction {
    /**
     * Declared without the operator modifier, so callers must write invoke by name instead of
     * using call syntax.
     */
    fun invoke(hostFragment: Fragment, rideId: String, rideVersion: Int, paymentMethod: PaymentMethod?): Single<PurchaseResult>
}

interface PurchaseTipAction {
    operator fun invoke(rideId: String, tip: Money, paymentMethod: PaymentMethod): Single<PurchaseResult>
}

interface PurchaseServiceCreditsAction {
    operator fun invoke(creditPackage: CreditPackage, paymentMethod: PaymentMethod): Single<PurchaseResult>
}

interface PurchasePersonalDiscountAction {
    operator fun invoke(personalDiscountTypeId: String, paymentMethod: PaymentMethod): Single<PurchaseResult>
}

interface PurchaseAdditionalPassengersAction {
    operator fun invoke(rideId: String, rideVersion: Int, paymentMethod: PaymentMethod?, passengers: List<Passenger>): Single<PurchaseResult>
}

interface PayOutstandingMoneyAction {
    operator fun invoke(hostFragment: Fragment, amount: Money, paymentMethod: PaymentMethod): Single<PurchaseResult>
}

class DefaultPurchaseBookingAction(
    private val purchaseAction: DefaultPurchaseAction,
    private val iokiService: IokiService,
) : PurchaseBookingAction {
    /**
     * A null payment method is allowed: the request carries a null id and the non-PayPal path is
     * taken.
     */
    override fun invoke(hostFragment: Fragment, rideId: String, rideVersion: Int, paymentMethod: PaymentMethod?): Single<PurchaseResult> =
        purchaseAction(paymentMethod, iokiService::confirmation) { deviceData ->
            iokiService.createPurchase(ApiPurchaseRequest("ride", paymentMethod?.id, rideId, rideVersion, paypalDeviceData = deviceData))
        }
}

class DefaultPurchaseTipAction @Inject constructor(
    private val iokiService: IokiService,
    private val purchaseAction: DefaultPurchaseAction,
) : PurchaseTipAction {
    /**
     * The tip's price and currency are sent as amount and currency. The ride id is passed, but the
     * ride version is not.
     */
    override fun invoke(rideId: String, tip: Money, paymentMethod: PaymentMethod): Single<PurchaseResult> =
        purchaseAction(paymentMethod, iokiService::confirmation) { deviceData ->
            iokiService.createPurchase(
                ApiPurchaseRequest("tip", paymentMethod.id, rideId, amount = tip.price, currency = tip.currency, paypalDeviceData = deviceData)
            )
        }
}

class DefaultPurchaseServiceCreditsAction @Inject constructor(
    private val purchaseAction: DefaultPurchaseAction,
    private val iokiService: IokiService,
) : PurchaseServiceCreditsAction {
    /**
     * Refers to the product only by creditPackage.id; no ride is involved.
     */
    override fun invoke(creditPackage: CreditPackage, paymentMethod: PaymentMethod): Single<PurchaseResult> =
        purchaseAction(paymentMethod, iokiService::confirmation) { deviceData ->
            iokiService.createPurchase(
                ApiPurchaseRequest("service_credits", paymentMethod.id, productId = creditPackage.id, paypalDeviceData = deviceData)
            )
        }
}

class DefaultPurchasePersonalDiscountAction @Inject constructor(
    private val purchaseAction: DefaultPurchaseAction,
    private val iokiService: IokiService,
) : PurchasePersonalDiscountAction {
    /**
     * The discount type id travels as productId, the same slot that service credits use.
     */
    override fun invoke(personalDiscountTypeId: String, paymentMethod: PaymentMethod): Single<PurchaseResult> =
        purchaseAction(paymentMethod, iokiService::confirmation) { deviceData ->
            iokiService.createPurchase(
                ApiPurchaseRequest("personal_discount", paymentMethod.id, productId = personalDiscountTypeId, paypalDeviceData = deviceData)
            )
        }
}

class DefaultPurchaseAdditionalPassengersAction(
    private val purchaseAction: DefaultPurchaseAction,
    private val iokiService: IokiService,
) : PurchaseAdditionalPassengersAction {
    /**
     * Each passenger becomes an ApiPassenger that carries only its type; an empty list still sends
     * a request.
     */
    override fun invoke(rideId: String, rideVersion: Int, paymentMethod: PaymentMethod?, passengers: List<Passenger>): Single<PurchaseResult> =
        purchaseAction(paymentMethod, iokiService::confirmation) { deviceData ->
            iokiService.createPurchase(
                ApiPurchaseRequest(
                    "additional_passengers", paymentMethod?.id, rideId, rideVersion, paypalDeviceData = deviceData,
                    passengers = passengers.map { ApiPassenger(it.type) }
                )
            )
        }
}

class DefaultPayOutstandingMoneyAction(
    private val iokiService: IokiService,
    private val stripeAdapter: StripeAdapter,
    private val stripeInitAction: DefaultStripeInitAction,
    private val purchaseAction: DefaultPurchaseAction,
) : PayOutstandingMoneyAction {
    /**
     * Stripe initialisation must complete before the purchase is created. An error from it skips
     * the mapping in DefaultPurchaseAction and reaches the caller as a Single error.
     */
    override fun invoke(hostFragment: Fragment, amount: Money, paymentMethod: PaymentMethod): Single<PurchaseResult> =
        stripeInitAction().andThen(
            purchaseAction(paymentMethod, { purchase ->
                val threeDSecure = if (paymentMethod.type != PaymentMethodType.CREDIT_CARD) Completable.complete()
                else stripeAdapter.authenticate(hostFragment, purchase.clientSecret.orEmpty())
                // Credit cards run Stripe authentication with the purchase's client secret, or
                // with an empty string when it is null; other types go straight to polling. A
                // failed authentication still becomes a PurchaseResult through
                // DefaultPurchaseAction.
                threeDSecure.andThen(iokiService.confirmation(purchase))
            }) { deviceData ->
                iokiService.createPurchase(
                    ApiPurchaseRequest("outstanding", paymentMethod.id, amount = amount.price, currency = amount.currency, paypalDeviceData = deviceData)
                )
            }
        )
}
