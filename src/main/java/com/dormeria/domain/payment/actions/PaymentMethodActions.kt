/*
 * Defines the payment-method operations as small interfaces. Each implementation forwards one call
 * to PaymentMethodRepository and adds no logic of its own. Reads come as a one-off Single or as an
 * Observable stream; refresh and remove only signal completion; adding returns the created
 * PaymentMethod. Only some implementations have @Inject constructors.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.actions.util.PaymentMethodRepository
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

interface GetPaymentMethodsAction {
    /**
     * Gives one list and finishes, unlike the stream below, which can keep emitting.
     */
    operator fun invoke(): Single<List<PaymentMethod>>
}

interface StreamPaymentMethodsAction {
    operator fun invoke(): Observable<List<PaymentMethod>>
}

interface RefreshPaymentMethodsAction {
    operator fun invoke(): Completable
}

interface RemovePaymentMethodAction {
    operator fun invoke(paymentMethod: PaymentMethod): Completable
}

interface AddStripePaymentMethodAction {
    operator fun invoke(type: PaymentMethodType, stripePaymentMethodId: String): Single<PaymentMethod>
}

interface AddPaypalPaymentMethodAction {
    operator fun invoke(nonce: String): Single<PaymentMethod>
}

class RepositoryGetPaymentMethodsAction @Inject constructor(private val repository: PaymentMethodRepository) : GetPaymentMethodsAction {
    override fun invoke(): Single<List<PaymentMethod>> = repository.get()
}

class RepositoryStreamPaymentMethodsAction @Inject constructor(private val repository: PaymentMethodRepository) : StreamPaymentMethodsAction {
    override fun invoke(): Observable<List<PaymentMethod>> = repository.stream()
}

class RepositoryRefreshPaymentMethodsAction(private val repository: PaymentMethodRepository) : RefreshPaymentMethodsAction {
    override fun invoke(): Completable = repository.refresh()
}

class RepositoryRemovePaymentMethodAction @Inject constructor(private val repository: PaymentMethodRepository) : RemovePaymentMethodAction {
    override fun invoke(paymentMethod: PaymentMethod): Completable = repository.remove(paymentMethod)
}

class RepositoryAddStripePaymentMethodAction(private val repository: PaymentMethodRepository) : AddStripePaymentMethodAction {
    /**
     * The type and the Stripe id go to the repository unchanged.
     */
    override fun invoke(type: PaymentMethodType, stripePaymentMethodId: String): Single<PaymentMethod> =
        repository.add(type, stripePaymentMethodId)
}

class RepositoryAddPaypalPaymentMethodAction(private val repository: PaymentMethodRepository) : AddPaypalPaymentMethodAction {
    /**
     * The PayPal action always uses the PAYPAL type and sends the nonce in the slot where the
     * Stripe action sends its payment method id.
     */
    override fun invoke(nonce: String): Single<PaymentMethod> = repository.add(PaymentMethodType.PAYPAL, nonce)
}
