/*
 * Selects a product by id: it loads the full product list once, saves the matching product through
 * SaveSelectedProductAction, and reports only completion.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import dagger.Binds
import dagger.Module
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Makes the product with the given id the selected one; an unknown id changes nothing.
 */
fun interface UpdateSelectedProductAction {
    operator fun invoke(productId: String): Completable
}

class DefaultUpdateSelectedProductAction @Inject constructor(
    private val getAllProductsAction: GetAllProductsAction,
    private val saveSelectedProductAction: SaveSelectedProductAction,
) : UpdateSelectedProductAction {
    /**
     * The save runs as a side effect when the list arrives. find takes the first product with that
     * id, so a duplicate id saves the first match. A failed load fails the Completable.
     */
    override fun invoke(productId: String): Completable = getAllProductsAction()
        .doOnSuccess { products -> products.find { it.id == productId }?.let(saveSelectedProductAction::invoke) }
        .ignoreElement()
}

@Module
interface UpdateSelectedProductActionModule {
    @Binds
    fun bind(action: DefaultUpdateSelectedProductAction): UpdateSelectedProductAction
}
