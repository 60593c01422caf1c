/*
 * Loads the payment methods available for a purchase and reports the outcome as a Result value
 * rather than an error, so DefaultShowTippingDelegate, which takes this action, handles failure as
 * data.
 */
package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PurchaseType
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import javax.inject.Inject

interface LoadPaymentSetupAction {
    fun perform(purchaseType: PurchaseType): Single<Result>

    /**
     * Success carries the filtered methods. Failure's message is null when no user-facing text is
     * available, which is the only Failure the default implementation produces.
     */
    sealed class Result {
        data class Success(val paymentSetup: PaymentSetup) : Result()
        data class Failure(val userMessage: TextRef?) : Result()
    }

    data class PaymentSetup(val paymentMethods: List<PaymentMethod>, val preferredPaymentMethod: PaymentMethod?)

    @Module
    interface Binders {
        @Binds
        fun bind(action: DefaultLoadPaymentSetupAction): LoadPaymentSetupAction
    }
}

/**
 * The user's payment methods of the enabled types, and among them the preferred one.
 */
class DefaultLoadPaymentSetupAction @Inject constructor(
    private val getPaymentMethodTypesAction: GetPaymentMethodTypesAction,
    private val getPaymentMethodsAction: GetPaymentMethodsAction,
    private val findPreferredPaymentMethodAction: FindPreferredPaymentMethodAction
) : LoadPaymentSetupAction {
    /**
     * Zip waits for both Singles, then keeps the methods whose type is enabled; e.g. types {A}
     * with methods of types A, B, A keeps the two of type A. Any error from either call or from
     * the finder becomes Failure(null).
     */
    override fun perform(purchaseType: PurchaseType): Single<LoadPaymentSetupAction.Result> =
        Single.zip(getPaymentMethodTypesAction(), getPaymentMethodsAction()) { types, methods -> methods.filter { it.type in types } }
            .map<LoadPaymentSetupAction.Result> { methods ->
                LoadPaymentSetupAction.Result.Success(LoadPaymentSetupAction.PaymentSetup(methods, findPreferredPaymentMethodAction(methods)))
            }
            .onErrorReturn { LoadPaymentSetupAction.Result.Failure(null) }
}
