package com.dormeria.lib.product.picker.primer.action

import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.product.GetAllProductsAction

import io.reactivex.Single

fun interface ShouldShowProductPickerPrimerAction {
    operator fun invoke(): Single<Boolean>
}

/**
 * The primer is shown while there is a choice of products and none has been selected.
 */
class DefaultShouldShowProductPickerPrimerAction(
    private val getAllProductsAction: GetAllProductsAction,
    private val selectedProductId: PersistedValue<String>
) : ShouldShowProductPickerPrimerAction {
    override fun invoke(): Single<Boolean> = getAllProductsAction().map { it.size > 1 && selectedProductId.value.isEmpty() }
}
