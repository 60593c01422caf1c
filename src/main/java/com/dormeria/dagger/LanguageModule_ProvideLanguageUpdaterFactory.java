/*
 * Builds a LanguageUpdater for the graph from a resolved UserAuthRepository and IokiService.
 */
package com.dormeria.dagger;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.userlanguage.LanguageUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageModule_ProvideLanguageUpdaterFactory implements Factory<LanguageUpdater> {
  private final LanguageModule module;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  /**
   * Resolved after the user auth repository on each get(); both are then passed to the module.
   */
  private final Provider<IokiService> iokiServiceProvider;
  public LanguageModule_ProvideLanguageUpdaterFactory(LanguageModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<IokiService> iokiServiceProvider) { this.module = module; this.userAuthRepositoryProvider = userAuthRepositoryProvider; this.iokiServiceProvider = iokiServiceProvider; }
  /**
   * A new LanguageUpdater comes back from each call, because the module constructs one every time;
   * a null result raises NullPointerException.
   */
  @Override public LanguageUpdater get() { return Preconditions.checkNotNullFromProvides(module.provideLanguageUpdater(userAuthRepositoryProvider.get(), iokiServiceProvider.get())); }
  public static LanguageModule_ProvideLanguageUpdaterFactory create(LanguageModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<IokiService> iokiServiceProvider) { return new LanguageModule_ProvideLanguageUpdaterFactory(module, userAuthRepositoryProvider, iokiServiceProvider); }
}
