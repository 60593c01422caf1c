/*
 * Builds the RideChangeDetector from the Firebase authenticator and database, both resolved
 * through their providers when get runs.
 */
package com.dormeria.plugins.firebase;

import com.dormeria.plugins.ride.RideChangeDetector;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseModule_ProvideRideChangeDetectorFactory implements Factory<RideChangeDetector> {
  private final FirebaseModule module;
  private final Provider<FirebaseAuthenticator> authenticatorProvider;
  private final Provider<FirebaseDatabase> databaseProvider;
  public FirebaseModule_ProvideRideChangeDetectorFactory(FirebaseModule module, Provider<FirebaseAuthenticator> authenticatorProvider, Provider<FirebaseDatabase> databaseProvider) { this.module = module; this.authenticatorProvider = authenticatorProvider; this.databaseProvider = databaseProvider; }
  /**
   * Passes the authenticator first and the database second, matching the module's parameters. The
   * providers are asked on each get, this factory keeps nothing, and the result is returned
   * without a null check.
   */
  @Override public RideChangeDetector get() { return module.provideRideChangeDetector(authenticatorProvider.get(), databaseProvider.get()); }
  public static FirebaseModule_ProvideRideChangeDetectorFactory create(FirebaseModule module, Provider<FirebaseAuthenticator> authenticatorProvider, Provider<FirebaseDatabase> databaseProvider) { return new FirebaseModule_ProvideRideChangeDetectorFactory(module, authenticatorProvider, databaseProvider); }
}
