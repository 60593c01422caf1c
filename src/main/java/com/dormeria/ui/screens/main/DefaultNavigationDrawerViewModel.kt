/*
 * Feeds the navigation drawer from one loaded data record. Each view stream maps a field of that
 * record and drops repeats, while the click handlers read the latest record directly. onStart
 * starts the load only once per view model, and onCleared disposes it. Picking a different product
 * saves it and emits a notice that names it.
 */
package com.dormeria.ui.screens.main

import com.dormeria.R
import com.dormeria.api.models.ApiProduct
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import com.dormeria.lib.user.actions.LogoutUserAction
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction
import com.dormeria.ui.screens.main.actions.NavigationDrawerData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class DefaultNavigationDrawerViewModel @Inject constructor(
    private val logoutUserAction: LogoutUserAction,
    private val loadInitialDataAction: DefaultLoadNavigationDrawerInitialDataAction,
    private val getLogoForProductAction: DefaultGetLogoForProductAction,
    override val environmentText: Optional<String>,
    private val saveSelectedProductAction: SaveSelectedProductAction
) : NavigationDrawerViewModel() {
    private val data = BehaviorSubject.create<NavigationDrawerData>()
    private val disposables = CompositeDisposable()

    /**
     * Streams one field of the latest data and skips values equal to the previous one. For
     * example, a new record with the same user name emits no new name.
     */
    private fun <T> select(field: NavigationDrawerData.() -> T): Observable<T> = data.map(field).distinctUntilChanged()

    /**
     * Looks up the logo only when the selected product id changes and drops a lookup still running
     * for an older id. A lookup error becomes an empty logo, so the stream continues.
     */
    override val productLogo: Observable<Optional<String>> =
        select { selectedProduct?.id.toOptional() }.switchMapSingle { (id) -> getLogoForProductAction(id).onErrorReturnItem(Absent) }
    override val usersName: Observable<String> = select { usersName }
    /**
     * The picker shows only when there are two or more products.
     */
    override val productPickerVisible: Observable<Boolean> = select { products.size > 1 }
    override val selectedProductName: Observable<String> = select { selectedProduct?.name.orEmpty() }
    override val messageCenter: Observable<MessageCenterState> = select { messageCenter }
    override val paymentsOptionEnabled: Observable<Boolean> = select { paymentsOptionEnabled }
    override val promoCodesEnabled: Observable<Boolean> = select { promoCodesEnabled }
    override val referralsEnabled: Observable<Boolean> = select { referralsEnabled }
    override val actionShowProductPickerDialog = PublishSubject.create<Triple<List<ApiProduct>, ApiProduct?, (ApiProduct) -> Unit>>()
    override val actionProductChanged = PublishSubject.create<TextRef>()
    override val actionShowUrl = PublishSubject.create<String>()

    override fun onStart() {
        // The size check starts the load only on the first onStart, so later starts do not reload.
        // Load errors are ignored and leave the streams without data.
        if (disposables.size() == 0) disposables.add(loadInitialDataAction().subscribe(data::onNext) { })
    }

    override fun onImprintClicked() {
        data.value?.imprintUrl?.let(actionShowUrl::onNext)
    }

    override fun logOut() = logoutUserAction()

    override fun onProductPickerClicked() {
        // Before data has loaded, the tap does nothing.
        val current = data.value ?: return
        actionShowProductPickerDialog.onNext(Triple(current.products, current.selectedProduct) { product: ApiProduct ->
            if (product != current.selectedProduct) {
                saveSelectedProductAction(product)
                actionProductChanged.onNext(TextRef.stringRes(R.string.product_picker_product_changed, product.name))
            }
        })
    }

    override fun onCleared() = disposables.dispose()
}
