/*
 * Builds the drawer model by following the user profile stream and, for each non-null user,
 * merging five sources into one NavigationDrawerData. The profile drives a switchMap, so a new
 * profile emission drops the running combination and starts a new one. A null user produces no
 * items at all. Bootstrap flags decide which entries and which message-center state appear, and
 * the whole chain is subscribed on the injected scheduler.
 */
package com.dormeria.ui.screens.main.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.marketing.action.StreamMarketingMessagesAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.main.MessageCenterState
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Flat snapshot of what the drawer renders. Only selectedProduct and imprintUrl may be null;
 * invoke fills every other field on each emission.
 */
data class NavigationDrawerData(
    val usersName: String,
    val products: List<ApiProduct>,
    val selectedProduct: ApiProduct?,
    val paymentsOptionEnabled: Boolean,
    val promoCodesEnabled: Boolean,
    val referralsEnabled: Boolean,
    val messageCenter: MessageCenterState,
    val imprintUrl: String?
)

/**
 * What the drawer shows while a user is signed in, again on every change of the user, the selected product or the messages.
 */
class DefaultLoadNavigationDrawerInitialDataAction @Inject constructor(
    private val getAllProductsAction: GetAllProductsAction,
    private val getSelectedProductAction: GetSelectedProductAction,
    private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository,
    private val getPaymentMenuItemsAction: GetPaymentMenuItemsAction,
    private val streamMarketingMessagesAction: StreamMarketingMessagesAction,
    private val scheduler: Scheduler
) {
    /**
     * combineLatest waits until all five sources have emitted, then re-emits on any later item. A
     * failing payment lookup counts as no payment option, while an error from any other source
     * ends the stream. The name joins only non-null parts: first "Ann" with a null last name gives
     * "Ann", and both null give an empty string. An empty message list gives an enabled center
     * with false.
     */
    operator fun invoke(): Observable<NavigationDrawerData> = userProfileRepository.userProfile.switchMap { (user) ->
        if (user == null) Observable.empty() else Observable.combineLatest(
            getSelectedProductAction(),
            getAllProductsAction().toObservable(),
            bootstrapRepository.getBootstrap().toObservable(),
            getPaymentMenuItemsAction().map { it.isNotEmpty() }.onErrorReturnItem(false).toObservable(),
            streamMarketingMessagesAction()
        ) { (selected), products, bootstrap, paymentsOptionEnabled, messages ->
            NavigationDrawerData(
                usersName = listOfNotNull(user.firstName, user.lastName).joinToString(" "),
                products = products,
                selectedProduct = selected,
                paymentsOptionEnabled = paymentsOptionEnabled,
                promoCodesEnabled = bootstrap.promoCodesEnabled,
                referralsEnabled = bootstrap.referralsEnabled,
                messageCenter = if (bootstrap.messageCenterEnabled) MessageCenterState.Enabled(messages.any { !it.read }) else MessageCenterState.Disabled,
                imprintUrl = bootstrap.imprintUrl
            )
        }
    }.subscribeOn(scheduler)
}
