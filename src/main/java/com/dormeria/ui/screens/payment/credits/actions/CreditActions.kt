/*
 * Loads the data a credits screen starts from: credit packages built from the bootstrap, plus
 * payment methods and method types. Each action is an interface bound to its default class by a
 * Dagger Binder module. The initial-data action zips the package loader with the two payment
 * lookups. It also removes the service-credits type, so credits cannot be bought with credits.
 */
package com.dormeria.ui.screens.payment.credits.actions

import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction
import com.dormeria.domain.payment.models.CreditPackage
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.plugins.bootstrap.BootstrapRepository
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

interface LoadCreditPackagesAction {
    operator fun invoke(): Single<List<CreditPackage>>

    /**
     * Lets injection sites ask for the interface while Dagger supplies
     * DefaultLoadCreditPackagesAction.
     */
    @Module
    abstract class Binder {
        @Binds
        abstract fun bind(action: DefaultLoadCreditPackagesAction): LoadCreditPackagesAction
    }
}

interface LoadInitialCreditDataAction {
    operator fun invoke(): Single<Data>

    /**
     * Result of one combined load; paymentMethods holds only methods whose type is in
     * paymentMethodTypes.
     */
    data class Data(
        val creditPackages: List<CreditPackage>,
        val paymentMethods: List<PaymentMethod>,
        val paymentMethodTypes: List<PaymentMethodType>,
    )

    @Module
    abstract class Binder {
        @Binds
        abstract fun bind(action: DefaultLoadInitialCreditDataAction): LoadInitialCreditDataAction
    }
}

class DefaultLoadCreditPackagesAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
) : LoadCreditPackagesAction {
    /**
     * Price and credits share the package's currency; for example, price 10 and credits 12 in EUR
     * give Money(10, EUR) and Money(12, EUR).
     */
    override fun invoke(): Single<List<CreditPackage>> = bootstrapRepository.getBootstrap().map { bootstrap ->
        bootstrap.creditPackages.map { CreditPackage(it.id, Money(it.price, it.currency), Money(it.credits, it.currency)) }
    }
}

class DefaultLoadInitialCreditDataAction @Inject constructor(
    private val loadCreditPackagesAction: LoadCreditPackagesAction,
    private val getPaymentMethodsAction: GetPaymentMethodsAction,
    private val getPaymentMethodTypesAction: GetPaymentMethodTypesAction,
) : LoadInitialCreditDataAction {
    /**
     * zip waits for all three Singles and fails as a whole if any one fails.
     */
    override fun invoke(): Single<LoadInitialCreditDataAction.Data> =
        Singles.zip(loadCreditPackagesAction(), getPaymentMethodsAction(), getPaymentMethodTypesAction()) { packages, methods, allowed ->
            val types = allowed - PaymentMethodType.SERVICE_CREDITS
            // Methods are filtered against the reduced type list, so a stored SEPA method
            // disappears when SEPA is not an allowed type.
            LoadInitialCreditDataAction.Data(packages, methods.filter { it.type in types }, types)
        }
}
