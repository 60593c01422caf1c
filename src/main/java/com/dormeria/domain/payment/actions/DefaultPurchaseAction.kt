/*
 * Runs one purchase and reduces it to a PurchaseResult. Callers pass createPurchase, which sends
 * the request, and authenticate, which settles a purchase that still needs action. PayPal methods
 * first fetch a client token and turn it into device data for that request. The confirmation
 * extension polls getPurchase once a second, one request at a time.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.R
import com.dormeria.api.models.ApiPurchase
import com.dormeria.api.service.ApiResult
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.textref.TextRef
import com.paypal.android.PayPalCheckout
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DefaultPurchaseAction @Inject constructor(
    private val createPaypalClientTokenAction: DefaultCreatePaypalClientTokenAction,
) {
    operator fun invoke(
        paymentMethod: PaymentMethod?,
        authenticate: (ApiPurchase) -> Single<Boolean>,
        createPurchase: (paypalDeviceData: String?) -> Single<ApiResult<ApiPurchase>>,
    ): Single<PurchaseResult> {
        // A null method or any type other than PayPal skips the token fetch and sends null device
        // data.
        val created = if (paymentMethod?.type == PaymentMethodType.PAYPAL) {
            createPaypalClientTokenAction().map { PayPalCheckout.collectDeviceData(it) }.flatMap(createPurchase)
        } else createPurchase(null)
        return created.mapResultOrError()
            .flatMap { purchase ->
                when (purchase.state) {
                    SUCCEEDED -> Single.just(PurchaseResult.Success)
                    // A false answer, such as a confirmation that timed out, becomes the generic
                    // failure.
                    REQUIRES_ACTION -> authenticate(purchase).map { if (it) PurchaseResult.Success else failure() }
                    else -> Single.just(failure())
                }
            }
            .onErrorReturn { if (it is IOException) PurchaseResult.ConnectivityError else failure(it.userFacingErrorMessage) }
    }

    /**
     * Falls back to the generic error string when no message is given.
     */
    private fun failure(message: TextRef? = null) = PurchaseResult.UnknownError(message ?: TextRef.stringRes(R.string.common_error_generic))
}

/**
 * States are compared as exact strings; any other state ends as a failure.
 */
private const val SUCCEEDED = "succeeded"
private const val REQUIRES_ACTION = "requires_action"

/**
 * Waits until the payment provider has answered the purchase on the backend; unanswered within a minute, it stays unconfirmed.
 */
internal fun IokiService.confirmation(purchase: ApiPurchase): Single<Boolean> =
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .concatMapSingle { getPurchase(purchase.id).mapResultOrError() }
        .filter { it.state != REQUIRES_ACTION }
        .firstOrError()
        .map { it.state == SUCCEEDED }
        .timeout(1, TimeUnit.MINUTES, Single.just(false))
