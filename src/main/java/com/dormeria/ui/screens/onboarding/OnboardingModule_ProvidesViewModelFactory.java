/*
 * Produces the onboarding ViewModel through OnboardingModule.providesViewModel, fed by a provider
 * of the onboarding flag.
 */
package com.dormeria.ui.screens.onboarding;

import androidx.lifecycle.ViewModel;
import com.dormeria.lib.local.storage.PersistedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvidesViewModelFactory implements Factory<ViewModel> {
  private final OnboardingModule module;
  private final Provider<PersistedValue<Boolean>> didShowOnboardingProvider;
  public OnboardingModule_ProvidesViewModelFactory(OnboardingModule module, Provider<PersistedValue<Boolean>> didShowOnboardingProvider) { this.module = module; this.didShowOnboardingProvider = didShowOnboardingProvider; }
  /**
   * Each get() asks the flag provider and builds a new view model; a null from the module is
   * rejected with an exception.
   */
  @Override public ViewModel get() { return Preconditions.checkNotNullFromProvides(module.providesViewModel(didShowOnboardingProvider.get())); }
  public static OnboardingModule_ProvidesViewModelFactory create(OnboardingModule module, Provider<PersistedValue<Boolean>> didShowOnboardingProvider) { return new OnboardingModule_ProvidesViewModelFactory(module, didShowOnboardingProvider); }
}
