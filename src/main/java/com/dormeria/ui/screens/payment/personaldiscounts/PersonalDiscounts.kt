/*
 * Personal discounts: fetching the available types, exposing them as labelled prices, and buying
 * one. A Dagger module wraps PersonalDiscountsProvider as GetAvailablePersonalDiscountTypesAction
 * so the view model depends only on the interface. Purchasing fetches the types again and reads
 * the current payment methods. With no method, it resolves the screen for adding the first
 * non-credits type. Otherwise it buys with the first method and maps the outcome to a message.
 */
package com.dormeria.ui.screens.payment.personaldiscounts

import androidx.lifecycle.ViewModel
import com.dormeria.R
import com.dormeria.api.models.ApiPersonalDiscountType
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction
import com.dormeria.domain.payment.actions.PurchasePersonalDiscountAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.utils.datetime.TimeProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

interface GetAvailablePersonalDiscountTypesAction {
    operator fun invoke(): Single<List<ApiPersonalDiscountType>>
}

/**
 * Also used by the payment menu to decide whether the discounts entry appears.
 */
class PersonalDiscountsProvider @Inject constructor(
    private val iokiService: IokiService,
    private val timeFormatter: TimeFormatter,
    private val timeProvider: TimeProvider,
) {
    /**
     * Nothing is requested until the Single is subscribed.
     */
    fun availableTypes(): Single<List<ApiPersonalDiscountType>> = iokiService.getPersonalDiscountTypes().mapResultOrError()
}

@Module
class PersonalDiscountsModule {
    @Provides
    fun provideGetAvailablePersonalDiscountTypesAction(provider: PersonalDiscountsProvider): GetAvailablePersonalDiscountTypesAction =
        object : GetAvailablePersonalDiscountTypesAction {
            override fun invoke(): Single<List<ApiPersonalDiscountType>> = provider.availableTypes()
        }
}

class PersonalDiscountsViewModel @Inject constructor(
    private val getAvailablePersonalDiscountTypesAction: GetAvailablePersonalDiscountTypesAction,
    private val formatMoneyAction: FormatMoneyAction,
    private val getPaymentMethodTypesAction: GetPaymentMethodTypesAction,
    private val streamPaymentMethodsAction: StreamPaymentMethodsAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
    private val purchasePersonalDiscountAction: PurchasePersonalDiscountAction,
) : ViewModel() {
    val discountTypes: Observable<List<TextRef>>
        get() = getAvailablePersonalDiscountTypesAction().toObservable().map { types ->
            types.map { TextRef.string("%s · %s", TextRef.string(it.title), formatMoneyAction(Money(it.price, it.currency))) }
        }

    /**
     * Buys the discount at the index with the first payment method: the message of its outcome, or the screen that adds a
     * method when there is none.
     */
    fun purchase(index: Int): Single<Any> =
        Singles.zip(getAvailablePersonalDiscountTypesAction(), streamPaymentMethodsAction().firstOrError()) { types, methods -> types[index] to methods }
            .flatMap { (type, methods) ->
                val method = methods.firstOrNull()
                // Service credits are excluded, so the first other allowed type is added; if none
                // is left, first() throws and the result is the generic error.
                if (method == null) getPaymentMethodTypesAction().flatMap { getAddPaymentMethodScreenAction((it - PaymentMethodType.SERVICE_CREDITS).first()) }
                else purchasePersonalDiscountAction(type.id, method).map { result ->
                    when (result) {
                        PurchaseResult.Success -> TextRef.stringRes(R.string.personal_discount_purchased)
                        PurchaseResult.ConnectivityError -> TextRef.stringRes(R.string.common_no_connection)
                        is PurchaseResult.UnknownError -> result.message ?: TextRef.stringRes(R.string.common_error_generic)
                    }
                }
            }
            .onErrorReturnItem(TextRef.stringRes(R.string.common_error_generic))
}
