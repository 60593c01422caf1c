/*
 * Reads the product list from the bootstrap data. Each call asks the repository again, and any
 * error the repository emits passes through the map unchanged.
 */
package com.dormeria.lib.product

import com.dormeria.api.models.ApiProduct
import com.dormeria.plugins.bootstrap.BootstrapRepository

import io.reactivex.Single

interface GetAllProductsAction {
    operator fun invoke(): Single<List<ApiProduct>>
}

internal class DefaultGetAllProductsAction(private val bootstrapRepository: BootstrapRepository) : GetAllProductsAction {
    override fun invoke(): Single<List<ApiProduct>> = bootstrapRepository.getBootstrap().map { it.products }
}
