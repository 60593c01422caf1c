/*
 * Dagger factory for PersonalDiscountsProvider. It holds providers for the service, the time
 * formatter and the time provider. Each get() call resolves all three and passes them positionally
 * to a new instance, and create() only wraps the providers.
 */
package com.dormeria.ui.screens.payment.personaldiscounts;

import com.dormeria.api.service.IokiService;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() yields a new provider object unless the component scopes it elsewhere.
 */
public final class PersonalDiscountsProvider_Factory implements Factory<PersonalDiscountsProvider> {
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<TimeFormatter> timeFormatterProvider;
  private final Provider<TimeProvider> timeProviderProvider;

  /**
   * Parameter order mirrors the constructor; get() depends on it when it forwards the values.
   */
  public PersonalDiscountsProvider_Factory(Provider<IokiService> iokiServiceProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<TimeProvider> timeProviderProvider) { this.iokiServiceProvider = iokiServiceProvider; this.timeFormatterProvider = timeFormatterProvider; this.timeProviderProvider = timeProviderProvider; }

  @Override public PersonalDiscountsProvider get() { return new PersonalDiscountsProvider(iokiServiceProvider.get(), timeFormatterProvider.get(), timeProviderProvider.get()); }

  public static PersonalDiscountsProvider_Factory create(Provider<IokiService> iokiServiceProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<TimeProvider> timeProviderProvider) { return new PersonalDiscountsProvider_Factory(iokiServiceProvider, timeFormatterProvider, timeProviderProvider); }
}
