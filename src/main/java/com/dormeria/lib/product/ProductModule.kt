/*
 * Unscoped, so every request builds a new default action over the injected repository.
 */
package com.dormeria.lib.product

import com.dormeria.plugins.bootstrap.BootstrapRepository

import dagger.Module
import dagger.Provides

@Module
class ProductModule {
    @Provides
    fun provideGetAllProductsAction(bootstrapRepository: BootstrapRepository): GetAllProductsAction =
        DefaultGetAllProductsAction(bootstrapRepository)
}
