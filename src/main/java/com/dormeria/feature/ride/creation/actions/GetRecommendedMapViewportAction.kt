/*
 * Works out where to centre the map for a product, preferring the bootstrap's copy of the product
 * over the one passed in. Without a bounding box the fixed default point is used. The zoom is
 * always LOCATION_ZOOM, 16.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.feature.ride.creation.IOKI_HQ
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.utils.getCenter
import com.dormeria.feature.ride.creation.utils.toBoundingBox
import com.dormeria.plugins.bootstrap.BootstrapRepository
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import javax.inject.Inject

internal const val LOCATION_ZOOM = 16f

/**
 * Where to look for a location of the product when nothing better is known: the centre of its
 * bounding box, else the default centre.
 */
fun interface GetRecommendedMapViewportAction {
    operator fun invoke(product: ApiProduct): Single<MapViewport.CenterOnPoint>
}

class DefaultGetRecommendedMapViewportAction @Inject constructor(private val bootstrapRepository: BootstrapRepository) : GetRecommendedMapViewportAction {
    /**
     * Matching is by id; a product missing from the bootstrap falls back to the argument, so the
     * centre still comes from the argument's bounding box rather than the stream failing.
     */
    override fun invoke(product: ApiProduct): Single<MapViewport.CenterOnPoint> = bootstrapRepository.getBootstrap()
        .map { bootstrap -> bootstrap.products.find { it.id == product.id } ?: product }
        .map { current ->
            val center = current.boundingBox?.let { MapViewport.FitBoundingBox(it.toBoundingBox()).getCenter() } ?: IOKI_HQ
            // The bounding box only picks the centre; its size never changes the zoom.
            MapViewport.CenterOnPoint(center, LOCATION_ZOOM)
        }
}

@Module
interface GetRecommendedMapViewportActionModule {
    @Binds
    fun bind(action: DefaultGetRecommendedMapViewportAction): GetRecommendedMapViewportAction
}
