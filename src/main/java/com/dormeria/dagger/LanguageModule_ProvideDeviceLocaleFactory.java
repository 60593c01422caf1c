/*
 * Supplies the device locale by resolving a Context and asking the module for its first configured
 * locale.
 */
package com.dormeria.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LanguageModule_ProvideDeviceLocaleFactory implements Factory<Locale> {
  private final LanguageModule module;
  private final Provider<Context> contextProvider;
  public LanguageModule_ProvideDeviceLocaleFactory(LanguageModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * The Context is resolved on each call, so the locale reflects that Context's configuration at
   * call time; a null raises NullPointerException.
   */
  @Override public Locale get() { return Preconditions.checkNotNullFromProvides(module.provideDeviceLocale(contextProvider.get())); }
  public static LanguageModule_ProvideDeviceLocaleFactory create(LanguageModule module, Provider<Context> contextProvider) { return new LanguageModule_ProvideDeviceLocaleFactory(module, contextProvider); }
}
