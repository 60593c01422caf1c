/*
 * Global access to the get and save actions for the selected product; reading instance before it
 * is assigned throws.
 */
package com.dormeria.lib.product.picker.dagger

import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction

interface ProductPickerComponent {
    fun getSelectedProductAction(): GetSelectedProductAction
    fun saveSelectedProductAction(): SaveSelectedProductAction

    companion object {
        lateinit var instance: ProductPickerComponent
    }
}
