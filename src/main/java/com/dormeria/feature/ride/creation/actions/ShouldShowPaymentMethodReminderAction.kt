/*
 * Decides the payment method reminder in two stages. It first loads the available payment method
 * types and, only if there are any, loads the user's payment methods and checks them for a
 * preferred one.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import javax.inject.Inject

class DefaultShouldShowPaymentMethodReminderAction @Inject constructor(
    private val getPaymentMethodTypesAction: GetPaymentMethodTypesAction,
    private val getPaymentMethodsAction: GetPaymentMethodsAction,
    private val findPreferredPaymentMethodAction: FindPreferredPaymentMethodAction,
) : ShouldShowPaymentMethodReminderAction {
    /**
     * An empty type list gives false without a second request. Otherwise the result is true
     * exactly when FindPreferredPaymentMethodAction finds none. Errors from either request pass
     * through to the caller.
     */
    override fun invoke(): Single<Boolean> = getPaymentMethodTypesAction().flatMap { types ->
        if (types.isEmpty()) Single.just(false) else getPaymentMethodsAction().map { findPreferredPaymentMethodAction(it) == null }
    }
}

@Module
interface ShouldShowPaymentMethodReminderActionModule {
    @Binds
    fun bind(action: DefaultShouldShowPaymentMethodReminderAction): ShouldShowPaymentMethodReminderAction
}
