/*
 * Keeps the chosen product as its id. The save action writes the id, and the get action turns each
 * id from the listener into a product from the full list.
 */
package com.dormeria.lib.product.picker.action

import com.dormeria.api.models.ApiProduct
import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.utils.rx.SharedPreferenceListener

import io.reactivex.Observable

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * The selected product, or the first product while none of the products is selected.
 */
interface GetSelectedProductAction {
    operator fun invoke(): Observable<Optional<ApiProduct>>
}

interface SaveSelectedProductAction {
    operator fun invoke(product: ApiProduct)
}

internal class DefaultGetSelectedProductAction(
    private val getAllProductsAction: GetAllProductsAction,
    private val selectedProductIdListener: SharedPreferenceListener<String>
) : GetSelectedProductAction {
    /**
     * switchMapSingle drops a lookup still running when a newer id arrives, so the latest
     * selection wins. An empty product list gives an empty Optional. For example, with products
     * [a, b] and no stored id, a is emitted.
     */
    override fun invoke(): Observable<Optional<ApiProduct>> = selectedProductIdListener.values
        .switchMapSingle { (id) -> getAllProductsAction().map { products -> (products.find { it.id == id } ?: products.firstOrNull()).toOptional() } }
}

/**
 * Writes the id under the same preference key that the listener behind the get action reads.
 */
internal class DefaultSaveSelectedProductAction(private val selectedProductId: PersistedValue<String>) : SaveSelectedProductAction {
    override fun invoke(product: ApiProduct) {
        selectedProductId.value = product.id
    }
}
