package com.dormeria.feature.ride.creation.viewmodel

import androidx.lifecycle.ViewModel
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.knot.PrimeRegistrar
import de.halfbit.knot.CompositeKnot
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Starts the flow's knot with every prime and ends it, with all the flow's subscriptions, when the
 * screen is gone for good.
 */
@RideCreationScope
class RideCreationViewModelHolder @Inject internal constructor(
    knot: CompositeKnot<State>,
    private val disposables: CompositeDisposable,
    primes: Set<@JvmSuppressWildcards PrimeRegistrar<State>>,
    val bottomSheetViewModel: BottomSheetViewModel,
    val mainViewModel: MainViewModel,
    val mapViewModel: MapViewModel,
    val buttonsViewModel: ButtonsViewModel,
) : ViewModel() {

    init {
        primes.forEach { it.registerPrime(knot) }
        knot.compose()
        disposables += knot
    }

    override fun onCleared() = disposables.dispose()
}
