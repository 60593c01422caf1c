/*
 * Keeps the user's payment methods in a BehaviorSubject that each call refreshes from the service
 * on the given scheduler. get returns one fresh list, stream keeps emitting later lists, and add
 * and remove change the server copy and then refresh. Entries whose type matches no
 * PaymentMethodType are dropped from the list.
 */
package com.dormeria.domain.payment.actions.util

import com.dormeria.api.models.ApiPaymentMethod
import com.dormeria.api.models.ApiPaymentMethodRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

class PaymentMethodRepository(private val iokiService: IokiService, private val scheduler: Scheduler) {

    private val paymentMethods = BehaviorSubject.create<List<PaymentMethod>>()

    /**
     * refresh's doOnSuccess sets the value before it completes, so !! holds here; a failed refresh
     * fails get.
     */
    fun get(): Single<List<PaymentMethod>> = refresh().andThen(Single.fromCallable { paymentMethods.value!! })

    /**
     * A failed refresh is ignored, and the cached list, if any, is still emitted.
     */
    fun stream(): Observable<List<PaymentMethod>> =
        refresh().onErrorComplete().andThen(paymentMethods)

    fun refresh(): Completable =
        iokiService.getPaymentMethods().mapResultOrError().subscribeOn(scheduler)
            .doOnSuccess { methods -> paymentMethods.onNext(methods.mapNotNull { it.toPaymentMethod() }) }
            .ignoreElement()

    /**
     * A failed refresh fails the add even though the method was already created.
     */
    fun add(type: PaymentMethodType, token: String): Single<PaymentMethod> =
        iokiService.createPaymentMethod(ApiPaymentMethodRequest(type.apiName, token)).mapResultOrError().subscribeOn(scheduler)
            .map { it.toPaymentMethod()!! }
            .flatMap { added -> refresh().toSingleDefault(added) }

    fun remove(paymentMethod: PaymentMethod): Completable =
        iokiService.deletePaymentMethod(paymentMethod.id).mapResultOrError().subscribeOn(scheduler).ignoreElement().andThen(refresh())

    @Module
    class Binder {
        @Provides
        @Singleton
        fun provide(iokiService: IokiService, scheduler: Scheduler): PaymentMethodRepository =
            PaymentMethodRepository(iokiService, scheduler)
    }
}

internal fun ApiPaymentMethod.toPaymentMethod(): PaymentMethod? =
    PaymentMethodType.fromApi(paymentMethodType)?.let { PaymentMethod(id, it, description) }
