/*
 * Opens the app's private preferences by passing a freshly resolved Application to the module.
 */
package com.dormeria.dagger;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule2_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule2 module;
  /**
   * Resolved on each get(), so the Application binding decides which instance the preferences are
   * opened from.
   */
  private final Provider<Application> applicationProvider;
  public AppModule2_ProvideSharedPreferencesFactory(AppModule2 module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  /**
   * A null from the module raises NullPointerException; no preferences object is kept between
   * calls here.
   */
  @Override public SharedPreferences get() { return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(applicationProvider.get())); }
  public static AppModule2_ProvideSharedPreferencesFactory create(AppModule2 module, Provider<Application> applicationProvider) { return new AppModule2_ProvideSharedPreferencesFactory(module, applicationProvider); }
}
