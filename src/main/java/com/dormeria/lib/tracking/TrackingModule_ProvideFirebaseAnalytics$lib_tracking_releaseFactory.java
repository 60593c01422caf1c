/*
 * Dagger factory that resolves the Application from its provider on each get() and passes it to
 * TrackingModule.provideFirebaseAnalytics. It throws NullPointerException if the module returns
 * null.
 */
package com.dormeria.lib.tracking;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class keeps no instance, so each get() call runs the module method again.
 */
public final class TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory implements Factory<FirebaseAnalytics> {
  private final TrackingModule module;
  private final Provider<Application> applicationProvider;
  public TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory(TrackingModule module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  @Override public FirebaseAnalytics get() { return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(applicationProvider.get())); }
  public static TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory create(TrackingModule module, Provider<Application> applicationProvider) { return new TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory(module, applicationProvider); }
}
