/*
 * Dagger Factory that produces DefaultFormatMoneyAction with the Locale supplied by its provider.
 */
package com.dormeria.domain.payment.actions;

import java.util.Locale;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFormatMoneyAction_Factory implements Factory<DefaultFormatMoneyAction> {
  private final Provider<Locale> localeProvider;

  public DefaultFormatMoneyAction_Factory(Provider<Locale> localeProvider) { this.localeProvider = localeProvider; }

  /**
   * The Locale is read from the provider at each get(), so each new action formats with the locale
   * that was current when it was created.
   */
  @Override public DefaultFormatMoneyAction get() { return new DefaultFormatMoneyAction(localeProvider.get()); }

  public static DefaultFormatMoneyAction_Factory create(Provider<Locale> localeProvider) { return new DefaultFormatMoneyAction_Factory(localeProvider); }
}
