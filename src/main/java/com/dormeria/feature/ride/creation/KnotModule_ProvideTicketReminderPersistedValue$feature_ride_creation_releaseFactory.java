/*
 * Builds the persisted ticket reminder flag for the component, combining the held module with a
 * SharedPreferences provider. The preferences are resolved only when get() runs, not when the
 * factory is created, so constructing the factory touches no storage.
 */
package com.dormeria.feature.ride.creation;

import android.content.SharedPreferences;
import com.dormeria.lib.local.storage.PersistedValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KnotModule_ProvideTicketReminderPersistedValue$feature_ride_creation_releaseFactory implements Factory<PersistedValue<Boolean>> {
  private final KnotModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  public KnotModule_ProvideTicketReminderPersistedValue$feature_ride_creation_releaseFactory(KnotModule module, Provider<SharedPreferences> sharedPreferencesProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; }
  /**
   * Each call fetches the preferences from the provider and wraps them in a new persisted value; a
   * null result throws.
   */
  @Override public PersistedValue<Boolean> get() { return Preconditions.checkNotNullFromProvides(module.provideTicketReminderPersistedValue(sharedPreferencesProvider.get())); }
  public static KnotModule_ProvideTicketReminderPersistedValue$feature_ride_creation_releaseFactory create(KnotModule module, Provider<SharedPreferences> sharedPreferencesProvider) { return new KnotModule_ProvideTicketReminderPersistedValue$feature_ride_creation_releaseFactory(module, sharedPreferencesProvider); }
}
