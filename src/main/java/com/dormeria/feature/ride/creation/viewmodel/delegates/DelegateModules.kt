/*
 * Dagger modules that wire two delegates into the graph. The back-button delegate goes behind
 * three interfaces and into the PrimeRegistrar set, and the verification delegate goes into that
 * set only.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * All four bindings point at DefaultBackButtonDelegate; they share one object only if that class
 * is scoped.
 */
@Module
internal interface BackButtonDelegateModule {
    @Binds
    fun bindClick(delegate: DefaultBackButtonDelegate): BackButtonClickDelegate

    @Binds
    fun bindVisibility(delegate: DefaultBackButtonDelegate): BackButtonVisibilityDelegate

    @Binds
    fun bindNavigateBack(delegate: DefaultBackButtonDelegate): NavigateBackDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultBackButtonDelegate): PrimeRegistrar<State>
}

@Module
internal interface VerificationDelegateModule {
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultVerificationDelegate): PrimeRegistrar<State>
}
