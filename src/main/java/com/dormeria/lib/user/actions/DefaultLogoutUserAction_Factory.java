/*
 * Dagger factory for DefaultLogoutUserAction. Each get() resolves a LogoutNotifier and constructs
 * a new action around it through the class's @Inject constructor, with no module and no caching.
 */
package com.dormeria.lib.user.actions;

import com.dormeria.lifecycle.LogoutNotifier;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLogoutUserAction_Factory implements Factory<DefaultLogoutUserAction> {
  private final Provider<LogoutNotifier> logoutNotifierProvider;
  public DefaultLogoutUserAction_Factory(Provider<LogoutNotifier> logoutNotifierProvider) { this.logoutNotifierProvider = logoutNotifierProvider; }
  @Override public DefaultLogoutUserAction get() { return new DefaultLogoutUserAction(logoutNotifierProvider.get()); }
  public static DefaultLogoutUserAction_Factory create(Provider<LogoutNotifier> logoutNotifierProvider) { return new DefaultLogoutUserAction_Factory(logoutNotifierProvider); }
}
