/*
 * Binds the selected-product actions to one SharedPreferences key. A listener reads the key for
 * the get action, and a persisted value writes it for the save action.
 */
package com.dormeria.lib.product.picker.dagger

import android.content.SharedPreferences

import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.local.storage.SharedPreferencesPersistedValue
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.picker.action.DefaultGetSelectedProductAction
import com.dormeria.lib.product.picker.action.DefaultSaveSelectedProductAction
import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import com.dormeria.utils.rx.SharedPreferenceListener

import dagger.Module
import dagger.Provides

/**
 * Both providers below must use this same key, or a saved product would not reach the get action.
 */
private const val SELECTED_PRODUCT_ID = "selected_product_id"

@Module
class ProductPickerModule {
    @Provides
    fun provideSelectedProductIdListener(sharedPreferences: SharedPreferences): SharedPreferenceListener<String> =
        SharedPreferenceListener(sharedPreferences, SELECTED_PRODUCT_ID) { getString(it, null) }

    @Provides
    fun provideSelectedProductPersistedValue(sharedPreferences: SharedPreferences): PersistedValue<String> =
        SharedPreferencesPersistedValue(sharedPreferences, SELECTED_PRODUCT_ID, "")

    /**
     * Unscoped like the other providers here, so each request builds a new action.
     */
    @Provides
    fun provideGetSelectedProductAction(
        getAllProductsAction: GetAllProductsAction,
        selectedProductIdListener: SharedPreferenceListener<String>
    ): GetSelectedProductAction = DefaultGetSelectedProductAction(getAllProductsAction, selectedProductIdListener)

    @Provides
    fun provideSaveSelectedProductAction(selectedProductId: PersistedValue<String>): SaveSelectedProductAction =
        DefaultSaveSelectedProductAction(selectedProductId)
}
