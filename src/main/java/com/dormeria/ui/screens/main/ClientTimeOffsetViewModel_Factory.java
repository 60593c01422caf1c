/*
 * Creates a clock-offset view model on each get call, asking its provider for the
 * TimeOffsetProvider at that moment rather than at construction. Nothing is cached, so every get
 * returns a new view model. create is a static way to build the factory from the same provider.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.utils.datetime.TimeOffsetProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientTimeOffsetViewModel_Factory implements Factory<ClientTimeOffsetViewModel> {
  private final Provider<TimeOffsetProvider> timeOffsetProviderProvider;

  public ClientTimeOffsetViewModel_Factory(Provider<TimeOffsetProvider> timeOffsetProviderProvider) { this.timeOffsetProviderProvider = timeOffsetProviderProvider; }

  @Override public ClientTimeOffsetViewModel get() { return new ClientTimeOffsetViewModel(timeOffsetProviderProvider.get()); }

  public static ClientTimeOffsetViewModel_Factory create(Provider<TimeOffsetProvider> timeOffsetProviderProvider) { return new ClientTimeOffsetViewModel_Factory(timeOffsetProviderProvider); }
}
