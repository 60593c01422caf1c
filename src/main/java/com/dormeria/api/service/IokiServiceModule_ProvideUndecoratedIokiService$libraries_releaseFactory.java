/*
 * Creates the undecorated service by resolving the auth header provider, API, errors parser and
 * error interceptor set, then passing them to the module in that order. Nothing is cached here:
 * each get() resolves all four providers and builds a new DefaultIokiService.
 */
package com.dormeria.api.service;

import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.api.IokiApi;
import com.dormeria.api.retrofit.ApiErrorsParser;
import com.dormeria.plugins.authorization.AuthHeaderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory implements Factory<IokiService> {
  private final IokiServiceModule module;
  private final Provider<AuthHeaderProvider> authHeaderProviderProvider;
  private final Provider<IokiApi> apiProvider;
  private final Provider<ApiErrorsParser> errorsParserProvider;
  /**
   * Supplies the whole set of ApiErrorInterceptor bindings; an empty set is passed on to
   * DefaultIokiService as it is.
   */
  private final Provider<Set<ApiErrorInterceptor>> errorInterceptorsProvider;
  public IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory(IokiServiceModule module, Provider<AuthHeaderProvider> authHeaderProviderProvider, Provider<IokiApi> apiProvider, Provider<ApiErrorsParser> errorsParserProvider, Provider<Set<ApiErrorInterceptor>> errorInterceptorsProvider) { this.module = module; this.authHeaderProviderProvider = authHeaderProviderProvider; this.apiProvider = apiProvider; this.errorsParserProvider = errorsParserProvider; this.errorInterceptorsProvider = errorInterceptorsProvider; }
  /**
   * Arguments are resolved left to right, so a failure while resolving the API stops the call
   * before the errors parser or interceptors are requested; a null result raises
   * NullPointerException.
   */
  @Override public IokiService get() { return Preconditions.checkNotNullFromProvides(module.provideUndecoratedIokiService(authHeaderProviderProvider.get(), apiProvider.get(), errorsParserProvider.get(), errorInterceptorsProvider.get())); }
  /**
   * Static entry point taking the module and the four providers in the same order as the
   * constructor.
   */
  public static IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory create(IokiServiceModule module, Provider<AuthHeaderProvider> authHeaderProviderProvider, Provider<IokiApi> apiProvider, Provider<ApiErrorsParser> errorsParserProvider, Provider<Set<ApiErrorInterceptor>> errorInterceptorsProvider) { return new IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory(module, authHeaderProviderProvider, apiProvider, errorsParserProvider, errorInterceptorsProvider); }
}
