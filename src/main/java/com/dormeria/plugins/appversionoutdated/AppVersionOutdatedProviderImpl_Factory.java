/*
 * Dagger factory that builds AppVersionOutdatedProviderImpl with no dependencies; each get
 * constructs a new instance, so two gets yield two independent subjects.
 */
package com.dormeria.plugins.appversionoutdated;

import dagger.internal.Factory;

public final class AppVersionOutdatedProviderImpl_Factory implements Factory<AppVersionOutdatedProviderImpl> {
  public AppVersionOutdatedProviderImpl_Factory() { }
  @Override public AppVersionOutdatedProviderImpl get() { return new AppVersionOutdatedProviderImpl(); }
  public static AppVersionOutdatedProviderImpl_Factory create() { return new AppVersionOutdatedProviderImpl_Factory(); }
}
