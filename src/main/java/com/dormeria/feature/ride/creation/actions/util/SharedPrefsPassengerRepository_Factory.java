/*
 * Dagger Factory that builds a new SharedPrefsPassengerRepository on each get, taking the
 * SharedPreferences from its provider at that moment rather than at construction.
 */
package com.dormeria.feature.ride.creation.actions.util;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsPassengerRepository_Factory implements Factory<SharedPrefsPassengerRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  public SharedPrefsPassengerRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) { this.sharedPreferencesProvider = sharedPreferencesProvider; }
  @Override public SharedPrefsPassengerRepository get() { return new SharedPrefsPassengerRepository(sharedPreferencesProvider.get()); }
  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static SharedPrefsPassengerRepository_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) { return new SharedPrefsPassengerRepository_Factory(sharedPreferencesProvider); }
}
