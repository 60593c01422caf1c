/*
 * Creates a RootbeerRootChecker from a Context that is resolved at request time.
 */
package com.dormeria.lib.root;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RootbeerRootChecker_Factory implements Factory<RootbeerRootChecker> {
  private final Provider<Context> contextProvider;
  public RootbeerRootChecker_Factory(Provider<Context> contextProvider) { this.contextProvider = contextProvider; }
  /**
   * Each call resolves the context and returns a new checker; none is cached.
   */
  @Override public RootbeerRootChecker get() { return new RootbeerRootChecker(contextProvider.get()); }
  /**
   * Static counterpart of the constructor.
   */
  public static RootbeerRootChecker_Factory create(Provider<Context> contextProvider) { return new RootbeerRootChecker_Factory(contextProvider); }
}
