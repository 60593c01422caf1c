/*
 * Supplies the places locale, which is the first locale of the resolved Context's configuration,
 * through get() or a static method.
 */
package com.dormeria.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class LanguageModule_ProvidePlacesLocaleFactory implements Factory<Locale> {
  private final LanguageModule module;
  private final Provider<Context> contextProvider;
  public LanguageModule_ProvidePlacesLocaleFactory(LanguageModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * Resolves the Context and defers to the static method, so both paths share one null check.
   */
  @Override public Locale get() { return providePlacesLocale(module, contextProvider.get()); }
  public static LanguageModule_ProvidePlacesLocaleFactory create(LanguageModule module, Provider<Context> contextProvider) { return new LanguageModule_ProvidePlacesLocaleFactory(module, contextProvider); }
  /**
   * Callers holding a module and a Context can get the locale without a factory; a null from the
   * module raises NullPointerException.
   */
  public static Locale providePlacesLocale(LanguageModule instance, Context context) { return Preconditions.checkNotNullFromProvides(instance.providePlacesLocale(context)); }
}
