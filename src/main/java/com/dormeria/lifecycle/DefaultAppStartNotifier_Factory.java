/*
 * Dagger factory that resolves the whole set of app start listeners on each get() and builds a new
 * DefaultAppStartNotifier over it. The set type matches the constructor parameter marked
 * @JvmSuppressWildcards.
 */
package com.dormeria.lifecycle;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class DefaultAppStartNotifier_Factory implements Factory<DefaultAppStartNotifier> {
  private final Provider<Set<AppStartListener>> appStartListenersProvider;
  public DefaultAppStartNotifier_Factory(Provider<Set<AppStartListener>> appStartListenersProvider) { this.appStartListenersProvider = appStartListenersProvider; }
  @Override public DefaultAppStartNotifier get() { return new DefaultAppStartNotifier(appStartListenersProvider.get()); }
  public static DefaultAppStartNotifier_Factory create(Provider<Set<AppStartListener>> appStartListenersProvider) { return new DefaultAppStartNotifier_Factory(appStartListenersProvider); }
}
