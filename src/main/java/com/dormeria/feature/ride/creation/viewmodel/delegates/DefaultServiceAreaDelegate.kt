/*
 * Publishes the service-area polygon for the current knot state, or an empty optional when there
 * is no area to show. The module binds it to ServiceAreaDelegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.plugins.servicearea.ServiceAreaCreator
import com.google.android.gms.maps.model.PolygonOptions
import dagger.Binds
import dagger.Module
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

interface ServiceAreaDelegate {
    val serviceArea: Observable<Optional<PolygonOptions>>
}

@RideCreationScope
internal class DefaultServiceAreaDelegate @Inject constructor(
    knot: CompositeKnot<State>,
    serviceAreaCreator: ServiceAreaCreator,
) : ServiceAreaDelegate {
    /**
     * Repeats are filtered on the raw area before conversion, so serviceAreaCreator.create runs
     * only when the area changes. A null area becomes empty without calling the creator.
     */
    override val serviceArea: Observable<Optional<PolygonOptions>> = knot.state
        .map { it.areaToShow.toOptional() }
        .distinctUntilChanged()
        .map { area -> area.value?.let(serviceAreaCreator::create).toOptional() }
}

@Module
internal interface ServiceAreaDelegateModule {
    @Binds
    fun bind(delegate: DefaultServiceAreaDelegate): ServiceAreaDelegate
}
