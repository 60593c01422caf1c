/*
 * Loads what the tipping dialog needs in two steps. It takes the first emission of the selected
 * product and, only if that product has tipping settings, loads the payment setup for ride
 * purchases. Amounts are wrapped as Money in the tipping currency. The three results keep apart no
 * tipping, a failed payment setup with its optional user message, and success.
 */
package com.dormeria.ui.screens.ride.status.tipping.actions

import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PurchaseType
import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction
import io.reactivex.Single
import javax.inject.Inject

/**
 * All amounts share the tipping currency; minimumTip is the lower bound for custom amounts.
 */
data class InitialTippingData(
    val fixedTips: List<Money>,
    val minimumTip: Money,
    val paymentSetup: LoadPaymentSetupAction.PaymentSetup
)

/**
 * The tip amounts of the selected product and the payment setup; empty when the product offers no
 * tipping.
 */
class DefaultLoadInitialTippingDataAction @Inject constructor(
    private val getSelectedProductAction: GetSelectedProductAction,
    private val loadPaymentSetupAction: LoadPaymentSetupAction
) {
    /**
     * firstOrError makes an empty product stream fail the Single, which the view model turns into
     * the generic error.
     */
    operator fun invoke(): Single<Result> = getSelectedProductAction().firstOrError().flatMap { product ->
        val tipping = product.value?.tipping ?: return@flatMap Single.just<Result>(Result.NoTipping)
        loadPaymentSetupAction.perform(PurchaseType.RIDE).map { result ->
            when (result) {
                is LoadPaymentSetupAction.Result.Success -> Result.Success(
                    InitialTippingData(
                        tipping.fixedAmounts.map { Money(it, tipping.currency) },
                        Money(tipping.minimumAmount, tipping.currency),
                        result.paymentSetup
                    )
                )
                is LoadPaymentSetupAction.Result.Failure -> Result.Failure(result.userMessage)
            }
        }
    }

    sealed class Result {
        data class Success(val data: InitialTippingData) : Result()
        data class Failure(val userMessage: TextRef?) : Result()
        object NoTipping : Result()
    }
}
