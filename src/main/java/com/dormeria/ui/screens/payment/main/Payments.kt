/*
 * Builds the payment menu: the list of entries, the action that decides which are shown, and the
 * view model that exposes them. Each method-backed entry stays only if its payment type is
 * enabled. The personal-discounts entry is appended last when the server reports at least one
 * discount type. The view model turns the action's Single into an Observable for the list screen.
 */
package com.dormeria.ui.screens.payment.main

import androidx.lifecycle.ViewModel
import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.IsPaymentMethodTypeEnabledAction
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Declaration order is menu order, since the action checks entries sequentially;
 * PERSONAL_DISCOUNTS has no payment type and is handled separately.
 */
enum class PaymentMenuItem(val type: PaymentMethodType?) {
    CREDIT_CARDS(PaymentMethodType.CREDIT_CARD),
    SEPA(PaymentMethodType.SEPA),
    PAYPAL(PaymentMethodType.PAYPAL),
    SERVICE_CREDITS(PaymentMethodType.SERVICE_CREDITS),
    PERSONAL_DISCOUNTS(null),
}

interface GetPaymentMenuItemsAction {
    operator fun invoke(): Single<List<PaymentMenuItem>>
}

class DefaultGetPaymentMenuItemsAction @Inject constructor(
    private val iokiService: IokiService,
    private val bootstrapRepository: BootstrapRepository,
    private val isPaymentMethodTypeEnabledAction: IsPaymentMethodTypeEnabledAction,
    private val personalDiscountsProvider: PersonalDiscountsProvider,
    private val getUserProfileAction: GetUserProfileAction,
) : GetPaymentMenuItemsAction {
    override fun invoke(): Single<List<PaymentMenuItem>> =
        Observable.fromIterable(PaymentMenuItem.values().filter { it.type != null })
            .concatMapMaybe { item -> isPaymentMethodTypeEnabledAction(item.type!!).filter { it }.map { item } }
            .toList()
            .flatMap { items ->
                personalDiscountsProvider.availableTypes().onErrorReturnItem(emptyList())
                    .map { if (it.isEmpty()) items else items + PaymentMenuItem.PERSONAL_DISCOUNTS }
            }
}

abstract class PaymentsViewModel : ViewModel() {
    abstract val menuItems: Observable<List<PaymentMenuItem>>
}

class DefaultPaymentsViewModel @Inject constructor(
    private val getPaymentMenuItemsAction: GetPaymentMenuItemsAction,
    private val formatMoneyAction: FormatMoneyAction,
) : PaymentsViewModel() {
    /**
     * A getter, not a stored value, so every read starts a new load.
     */
    override val menuItems: Observable<List<PaymentMenuItem>> get() = getPaymentMenuItemsAction().toObservable()
}
