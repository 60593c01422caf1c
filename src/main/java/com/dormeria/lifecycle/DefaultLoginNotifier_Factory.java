/*
 * Dagger factory that resolves the set of login listeners on each get() and builds a new
 * DefaultLoginNotifier over it. No module is used, because of the @Inject constructor.
 */
package com.dormeria.lifecycle;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class DefaultLoginNotifier_Factory implements Factory<DefaultLoginNotifier> {
  private final Provider<Set<LoginListener>> loginListenersProvider;
  public DefaultLoginNotifier_Factory(Provider<Set<LoginListener>> loginListenersProvider) { this.loginListenersProvider = loginListenersProvider; }
  @Override public DefaultLoginNotifier get() { return new DefaultLoginNotifier(loginListenersProvider.get()); }
  public static DefaultLoginNotifier_Factory create(Provider<Set<LoginListener>> loginListenersProvider) { return new DefaultLoginNotifier_Factory(loginListenersProvider); }
}
