/*
 * Declares an accessor for each payment action and keeps one static component in the companion.
 * The instance must be assigned before any action is fetched; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.dormeria.domain.payment.actions

interface PaymentActionsComponent {
    fun addPaypalPaymentMethodAction(): AddPaypalPaymentMethodAction
    fun addStripePaymentMethodAction(): AddStripePaymentMethodAction
    fun createPaypalClientTokenAction(): CreatePaypalClientTokenAction
    fun completePaypalFlowAction(): CompletePaypalFlowAction
    fun startPaypalFlowAction(): StartPaypalFlowAction
    fun removePaymentMethodAction(): RemovePaymentMethodAction
    fun savePreferredPaymentMethodAction(): SavePreferredPaymentMethodAction
    fun findPreferredPaymentMethodAction(): FindPreferredPaymentMethodAction
    fun getPaymentMethodsAction(): GetPaymentMethodsAction
    fun streamPaymentMethodsAction(): StreamPaymentMethodsAction
    fun refreshPaymentMethodsAction(): RefreshPaymentMethodsAction
    fun formatMoneyAction(): FormatMoneyAction
    fun getPaymentMethodTypesAction(): GetPaymentMethodTypesAction
    fun purchaseTipAction(): PurchaseTipAction
    fun purchaseBookingAction(): PurchaseBookingAction
    fun purchasePersonalDiscountAction(): PurchasePersonalDiscountAction
    fun formatPaymentMethodAction(): FormatPaymentMethodAction
    fun isPurchaseOptionEnabledAction(): IsPaymentMethodTypeEnabledAction
    fun purchaseAdditionalPassengersAction(): PurchaseAdditionalPassengersAction
    fun purchaseServiceCreditsAction(): PurchaseServiceCreditsAction
    fun payOutstandingMoneyAction(): PayOutstandingMoneyAction

    companion object {
        /**
         * On the JVM the getter is renamed to instance(), because getInstance() below would
         * otherwise clash with the property's default getter.
         */
        @get:JvmName("instance")
        lateinit var instance: PaymentActionsComponent

        /**
         * Reads the same lateinit property, so it fails the same way if nothing was assigned.
         */
        fun getInstance(): PaymentActionsComponent = instance
    }
}
