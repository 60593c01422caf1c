/*
 * Dagger module that includes the credit card list ViewModel binding and LogPayModule, and
 * supplies the card list actions built from the payment method streaming and removal actions.
 */
package com.dormeria.ui.screens.payment.cards

import com.dormeria.domain.payment.actions.RemovePaymentMethodAction
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.feature.payment.logpay.LogPayModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        CreditCardListViewModelModule::class,
        LogPayModule::class,
    ]
)
internal class CreditCardListModule {

    /**
     * Singleton scope gives every injection point in the component the same
     * DefaultCreditCardListActions.
     */
    @Provides
    @Singleton
    internal fun providesCreditCardListActions(
        streamPaymentMethodsAction: StreamPaymentMethodsAction,
        removePaymentMethodAction: RemovePaymentMethodAction
    ): CreditCardListActions = DefaultCreditCardListActions(streamPaymentMethodsAction, removePaymentMethodAction)
}
