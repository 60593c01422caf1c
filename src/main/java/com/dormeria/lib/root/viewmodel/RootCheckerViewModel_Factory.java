/*
 * Creates a RootCheckerViewModel from the injected RootChecker, resolving the checker only when a
 * view model is requested.
 */
package com.dormeria.lib.root.viewmodel;

import com.dormeria.lib.root.RootChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RootCheckerViewModel_Factory implements Factory<RootCheckerViewModel> {
  private final Provider<RootChecker> rootCheckerProvider;
  public RootCheckerViewModel_Factory(Provider<RootChecker> rootCheckerProvider) { this.rootCheckerProvider = rootCheckerProvider; }
  /**
   * Returns a new view model on every call, each with its own one-time root check stream.
   */
  @Override public RootCheckerViewModel get() { return new RootCheckerViewModel(rootCheckerProvider.get()); }
  public static RootCheckerViewModel_Factory create(Provider<RootChecker> rootCheckerProvider) { return new RootCheckerViewModel_Factory(rootCheckerProvider); }
}
