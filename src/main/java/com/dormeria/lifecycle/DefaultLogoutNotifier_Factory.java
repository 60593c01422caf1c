/*
 * Dagger factory that resolves the set of logout listeners on each get() and wraps it in a new
 * DefaultLogoutNotifier. No module is used, and nothing is cached.
 */
package com.dormeria.lifecycle;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class DefaultLogoutNotifier_Factory implements Factory<DefaultLogoutNotifier> {
  private final Provider<Set<LogoutListener>> logoutListenersProvider;
  public DefaultLogoutNotifier_Factory(Provider<Set<LogoutListener>> logoutListenersProvider) { this.logoutListenersProvider = logoutListenersProvider; }
  @Override public DefaultLogoutNotifier get() { return new DefaultLogoutNotifier(logoutListenersProvider.get()); }
  public static DefaultLogoutNotifier_Factory create(Provider<Set<LogoutListener>> logoutListenersProvider) { return new DefaultLogoutNotifier_Factory(logoutListenersProvider); }
}
