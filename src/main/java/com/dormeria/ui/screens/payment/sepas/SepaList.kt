/*
 * SEPA accounts screen logic. A singleton SepaListActions narrows the shared payment-method stream
 * to SEPA accounts and forwards removals. The view model shows account descriptions, resolves the
 * screen for adding a SEPA method, and removes by row index. That index is looked up in a fresh
 * snapshot taken through the same filter.
 */
package com.dormeria.ui.screens.payment.sepas

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import com.dormeria.lib.navigator.destination.Destination
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

interface SepaListActions {
    fun streamSepaAccounts(): Observable<List<PaymentMethod>>
    fun removeSepaAccount(sepaAccount: PaymentMethod): Completable
}

/**
 * Including the view-model module means installing this module also brings in its bindings.
 */
@Module(includes = [SepaListViewModelModule::class])
class SepaListModule {
    @Provides
    @Singleton
    fun providesSepaListActions(
        removePaymentMethodAction: RemovePaymentMethodAction,
        streamPaymentMethodsAction: StreamPaymentMethodsAction,
        formatPaymentMethodAction: FormatPaymentMethodAction,
        userProfileRepository: UserProfileRepository,
        bootstrapRepository: BootstrapRepository,
    ): SepaListActions = object : SepaListActions {
        override fun streamSepaAccounts(): Observable<List<PaymentMethod>> =
            streamPaymentMethodsAction().map { methods -> methods.filter { it.type == PaymentMethodType.SEPA } }

        override fun removeSepaAccount(sepaAccount: PaymentMethod): Completable = removePaymentMethodAction(sepaAccount)
    }
}

abstract class SepaListViewModel : ViewModel() {
    abstract val sepaAccounts: Observable<List<String>>

    abstract fun addSepaScreen(): Single<Destination>

    abstract fun removeSepaAccount(index: Int): Completable
}

class DefaultSepaListViewModel @Inject constructor(
    private val sepaListActions: SepaListActions,
    private val getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
) : SepaListViewModel() {
    /**
     * Rows show the account description and keep the order of the SEPA accounts.
     */
    override val sepaAccounts: Observable<List<String>> get() = sepaListActions.streamSepaAccounts().map { accounts -> accounts.map { it.description } }

    override fun addSepaScreen(): Single<Destination> = getAddPaymentMethodScreenAction(PaymentMethodType.SEPA)

    override fun removeSepaAccount(index: Int): Completable =
        sepaListActions.streamSepaAccounts().firstOrError().flatMapCompletable { sepaListActions.removeSepaAccount(it[index]) }
}
