/*
 * Builds the terms-of-service view model by taking a value from its provider on each get, so every
 * call returns a new view model. create wraps a given provider in a new factory.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsOfServiceViewModel_Factory implements Factory<TermsOfServiceViewModel> {
  private final Provider<TosNotAcceptedProvider> tosNotAcceptedProviderProvider;

  /**
   * Only stores the provider.
   */
  public TermsOfServiceViewModel_Factory(Provider<TosNotAcceptedProvider> tosNotAcceptedProviderProvider) { this.tosNotAcceptedProviderProvider = tosNotAcceptedProviderProvider; }

  @Override public TermsOfServiceViewModel get() { return new TermsOfServiceViewModel(tosNotAcceptedProviderProvider.get()); }

  public static TermsOfServiceViewModel_Factory create(Provider<TosNotAcceptedProvider> tosNotAcceptedProviderProvider) { return new TermsOfServiceViewModel_Factory(tosNotAcceptedProviderProvider); }
}
