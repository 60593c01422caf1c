/*
 * Dagger factory for PreferredPaymentMethodRepository: get() fetches SharedPreferences from its
 * provider and hands it, with the module, to the static provide(), which calls Binder.provide and
 * rejects a null result. Binder.provide has no scope annotation and constructs the repository each
 * time, so every get() returns a new repository.
 */
package com.dormeria.domain.payment.actions.util;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferredPaymentMethodRepository_Binder_ProvideFactory implements Factory<PreferredPaymentMethodRepository> {
  private final PreferredPaymentMethodRepository.Binder module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferredPaymentMethodRepository_Binder_ProvideFactory(PreferredPaymentMethodRepository.Binder module, Provider<SharedPreferences> sharedPreferencesProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; }

  @Override public PreferredPaymentMethodRepository get() { return provide(module, sharedPreferencesProvider.get()); }

  public static PreferredPaymentMethodRepository_Binder_ProvideFactory create(PreferredPaymentMethodRepository.Binder module, Provider<SharedPreferences> sharedPreferencesProvider) { return new PreferredPaymentMethodRepository_Binder_ProvideFactory(module, sharedPreferencesProvider); }

  /**
   * Static, so a caller can build the repository without creating a factory.
   */
  public static PreferredPaymentMethodRepository provide(PreferredPaymentMethodRepository.Binder instance, SharedPreferences sharedPreferences) { return Preconditions.checkNotNullFromProvides(instance.provide(sharedPreferences)); }
}
