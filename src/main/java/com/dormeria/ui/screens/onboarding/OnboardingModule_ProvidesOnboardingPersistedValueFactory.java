/*
 * Produces the onboarding flag by calling OnboardingModule.providesOnboardingPersistedValue with
 * the SharedPreferences and UserAuthRepository from its two providers. It keeps the module
 * instance so the provider method runs on that object.
 */
package com.dormeria.ui.screens.onboarding;

import android.content.SharedPreferences;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.plugins.authorization.UserAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvidesOnboardingPersistedValueFactory implements Factory<PersistedValue<Boolean>> {
  private final OnboardingModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  public OnboardingModule_ProvidesOnboardingPersistedValueFactory(OnboardingModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; this.userAuthRepositoryProvider = userAuthRepositoryProvider; }
  /**
   * Both providers are asked on every call, and checkNotNullFromProvides throws a
   * NullPointerException if the module returns null. This class caches nothing itself, so each
   * get() calls the module method again.
   */
  @Override public PersistedValue<Boolean> get() { return Preconditions.checkNotNullFromProvides(module.providesOnboardingPersistedValue(sharedPreferencesProvider.get(), userAuthRepositoryProvider.get())); }
  public static OnboardingModule_ProvidesOnboardingPersistedValueFactory create(OnboardingModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { return new OnboardingModule_ProvidesOnboardingPersistedValueFactory(module, sharedPreferencesProvider, userAuthRepositoryProvider); }
}
