/*
 * Supplies the FirebaseAuthenticator by passing the API service, taken from its provider, to the
 * module on each get.
 */
package com.dormeria.plugins.firebase;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthenticatorFactory implements Factory<FirebaseAuthenticator> {
  private final FirebaseModule module;
  private final Provider<IokiService> iokiServiceProvider;
  public FirebaseModule_ProvideFirebaseAuthenticatorFactory(FirebaseModule module, Provider<IokiService> iokiServiceProvider) { this.module = module; this.iokiServiceProvider = iokiServiceProvider; }
  /**
   * Returns the result as is, with no checkNotNullFromProvides call; the module's Kotlin return
   * type is non-null.
   */
  @Override public FirebaseAuthenticator get() { return module.provideFirebaseAuthenticator(iokiServiceProvider.get()); }
  public static FirebaseModule_ProvideFirebaseAuthenticatorFactory create(FirebaseModule module, Provider<IokiService> iokiServiceProvider) { return new FirebaseModule_ProvideFirebaseAuthenticatorFactory(module, iokiServiceProvider); }
}
