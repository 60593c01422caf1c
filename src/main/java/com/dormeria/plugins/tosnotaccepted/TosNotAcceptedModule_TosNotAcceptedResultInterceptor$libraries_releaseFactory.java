/*
 * Supplies the terms-of-service ApiErrorInterceptor: each get takes a signaler from its provider
 * and has the module build an interceptor around it.
 */
package com.dormeria.plugins.tosnotaccepted;

import com.dormeria.api.ApiErrorInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory implements Factory<ApiErrorInterceptor> {
  private final TosNotAcceptedModule module;
  private final Provider<TosNotAcceptedSignaler> signalerProvider;
  public TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory(TosNotAcceptedModule module, Provider<TosNotAcceptedSignaler> signalerProvider) { this.module = module; this.signalerProvider = signalerProvider; }
  /**
   * The signaler is captured when the interceptor is built, so that interceptor always signals
   * through it. Each call builds a new interceptor, and a null result throws.
   */
  @Override public ApiErrorInterceptor get() { return Preconditions.checkNotNullFromProvides(module.tosNotAcceptedResultInterceptor(signalerProvider.get())); }
  public static TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory create(TosNotAcceptedModule module, Provider<TosNotAcceptedSignaler> signalerProvider) { return new TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory(module, signalerProvider); }
}
