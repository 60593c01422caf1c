/*
 * Global access to the product action; instance must be assigned before anything reads it.
 */
package com.dormeria.lib.product

interface ProductComponent {
    fun getAllProductsAction(): GetAllProductsAction

    companion object {
        lateinit var instance: ProductComponent
    }
}
