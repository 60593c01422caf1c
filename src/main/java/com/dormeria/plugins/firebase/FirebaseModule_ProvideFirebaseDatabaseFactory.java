/*
 * Supplies the FirebaseDatabase by calling the module's no-argument provider, which opens it for
 * the module's URL. No null check wraps the result.
 */
package com.dormeria.plugins.firebase;

import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;

public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseModule module;
  public FirebaseModule_ProvideFirebaseDatabaseFactory(FirebaseModule module) { this.module = module; }
  @Override public FirebaseDatabase get() { return module.provideFirebaseDatabase(); }
  public static FirebaseModule_ProvideFirebaseDatabaseFactory create(FirebaseModule module) { return new FirebaseModule_ProvideFirebaseDatabaseFactory(module); }
}
