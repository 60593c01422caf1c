/*
 * Checks that the product picker returns the first bootstrap product until another one is saved,
 * and the saved one after that. A stub bootstrap repository offers two products, and the selection
 * is persisted in a shared preferences file.
 */
package com.dormeria.lib.product

import android.app.Application
import android.content.Context

import com.dormeria.api.models.ApiArea
import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiProduct
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.plugins.bootstrap.BootstrapRepository

import io.reactivex.Single

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSelectionTest {
    @Test
    fun selectedProductIsPersistedAndReturned() {
        val area = ApiArea(emptyList())
        val airport = ApiProduct(id = "airport", name = "Airport", area = area)
        val bootstrapRepository = object : BootstrapRepository {
            override fun getBootstrap() = Single.just(ApiBootstrap(products = listOf(ApiProduct(id = "city", name = "City", area = area), airport)))
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val picker = ProductPickerModule()
        // Builds a fresh action on every call, so the second read sees the selection only through
        // the shared preferences and not through state kept in one action.
        val getSelected = { picker.provideGetSelectedProductAction(ProductModule().provideGetAllProductsAction(bootstrapRepository), picker.provideSelectedProductIdListener(prefs)) }

        // Nothing is saved yet, so the selection falls back to the first product in the bootstrap
        // list.
        assertEquals("city", getSelected()().blockingFirst().value?.id)
        picker.provideSaveSelectedProductAction(picker.provideSelectedProductPersistedValue(prefs))(airport)

        assertEquals(airport, getSelected()().blockingFirst().value)
    }
}
