/*
 * Looks up and stores a preferred payment method through PreferredPaymentMethodRepository. Lookups
 * pass the available methods along.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository
import com.dormeria.domain.payment.models.PaymentMethod
import javax.inject.Inject

interface FindPreferredPaymentMethodAction {
    /**
     * Returns null when no preferred method is found.
     */
    operator fun invoke(available: List<PaymentMethod>): PaymentMethod?
}

interface SavePreferredPaymentMethodAction {
    operator fun invoke(paymentMethod: PaymentMethod)
}

class RepositoryFindPreferredPaymentMethodAction @Inject constructor(
    private val repository: PreferredPaymentMethodRepository,
) : FindPreferredPaymentMethodAction {
    override fun invoke(available: List<PaymentMethod>): PaymentMethod? = repository.find(available)
}

class RepositorySavePreferredPaymentMethodAction(
    private val repository: PreferredPaymentMethodRepository,
) : SavePreferredPaymentMethodAction {
    /**
     * Saving runs synchronously and returns nothing, unlike the Rx-based actions.
     */
    override fun invoke(paymentMethod: PaymentMethod) = repository.save(paymentMethod)
}
