/*
 * Reads which payment method types the bootstrap data offers and answers whether a given type is
 * among them.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single
import javax.inject.Inject

interface GetPaymentMethodTypesAction {
    operator fun invoke(): Single<List<PaymentMethodType>>
}

interface IsPaymentMethodTypeEnabledAction {
    operator fun invoke(type: PaymentMethodType): Single<Boolean>
}

class DefaultGetPaymentMethodTypesAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
) : GetPaymentMethodTypesAction {
    override fun invoke(): Single<List<PaymentMethodType>> =
        bootstrapRepository.getBootstrap().map { bootstrap -> bootstrap.paymentMethodTypes.mapNotNull(PaymentMethodType::fromApi) }
}

class DefaultIsPaymentMethodTypeEnabledAction @Inject constructor(
    bootstrapRepository: BootstrapRepository,
) : IsPaymentMethodTypeEnabledAction {
    /**
     * Builds its own types action over the injected repository instead of injecting one. Each
     * invoke calls getBootstrap again.
     */
    private val getPaymentMethodTypes = DefaultGetPaymentMethodTypesAction(bootstrapRepository)

    override fun invoke(type: PaymentMethodType): Single<Boolean> = getPaymentMethodTypes().map { type in it }
}
