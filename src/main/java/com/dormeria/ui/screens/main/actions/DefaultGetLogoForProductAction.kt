/*
 * Fetches the bootstrap data and the product list together and picks the logo address of the
 * product with the given id.
 */
package com.dormeria.ui.screens.main.actions

import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * The logo of the product, else the logo of the whole service.
 */
class DefaultGetLogoForProductAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val getAllProductsAction: GetAllProductsAction
) {
    /**
     * Falls back to the bootstrap logo when no product matches or the match has no logo; it is
     * empty when neither exists, and it fails if either source fails.
     */
    operator fun invoke(productId: String?): Single<Optional<String>> =
        Single.zip(bootstrapRepository.getBootstrap(), getAllProductsAction()) { bootstrap, products ->
            (products.find { it.id == productId }?.logoUrl ?: bootstrap.logoUrl).toOptional()
        }
}
