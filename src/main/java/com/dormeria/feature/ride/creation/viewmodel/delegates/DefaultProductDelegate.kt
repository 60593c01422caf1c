/*
 * Feeds the selected product into the knot as NewProduct changes. The event source first stores
 * the product named by productId when one is given, then follows the selected product. For each
 * new product, it looks up a recommended map viewport before emitting the change.
 * NewProductReducer, registered in the same prime, applies that change.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.GetRecommendedMapViewportAction
import com.dormeria.feature.ride.creation.actions.UpdateSelectedProductAction
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.toLocation
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The product named at the start becomes the selected one; each selected product then starts the
 * flow over at the Time step.
 */
@RideCreationScope
internal class DefaultProductDelegate @Inject constructor(
    private val productId: String,
    private val getSelectedProductAction: GetSelectedProductAction,
    private val getRecommendedMapViewportAction: GetRecommendedMapViewportAction,
    private val updateSelectedProductAction: UpdateSelectedProductAction,
) : PrimeRegistrar<State> {

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                val reducer = NewProductReducer(this)
                reduce<Change.NewProduct> { reducer(this, it) }
            }
            events {
                source {
                    (if (productId.isEmpty()) Completable.complete() else updateSelectedProductAction(productId))
                        .andThen(getSelectedProductAction())
                        .filter { it.isPresent }
                        .map { it.value!! }
                        .distinctUntilChanged()
                        .switchMapSingle { product -> getRecommendedMapViewportAction(product).map { Change.NewProduct(product, it) } }
                }
            }
        }
    }

    internal sealed class Change {
        data class NewProduct(val product: ApiProduct, val recommendedMapViewport: MapViewport.CenterOnPoint) : Change()
    }
}

/**
 * Start points become raw locations, to be resolved to addresses.
 */
internal object ProductOriginLambda : (Point) -> Location by Point::toLocation

/**
 * The same Point::toLocation conversion as ProductOriginLambda, applied to destination points.
 */
internal object ProductDestinationLambda : (Point) -> Location by Point::toLocation

@Module
internal interface ProductDelegateModule {
    /**
     * Only added to the PrimeRegistrar set; no interface is bound for it.
     */
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultProductDelegate): PrimeRegistrar<State>
}
