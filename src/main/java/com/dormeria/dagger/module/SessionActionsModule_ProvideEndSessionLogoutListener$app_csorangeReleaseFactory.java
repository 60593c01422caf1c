/*
 * Supplies the LogoutListener that SessionActionsModule declares, as a Dagger Factory: get()
 * forwards to the static helper, which calls the module's method and rejects a null result.
 */
package com.dormeria.dagger.module;

import com.dormeria.lifecycle.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory
    implements Factory<LogoutListener> {
  private final SessionActionsModule module;

  public SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory(
      SessionActionsModule module) {
    this.module = module;
  }

  @Override
  public LogoutListener get() {
    // No caching happens here: each get() calls the module method again.
    return provideEndSessionLogoutListener$app_csorangeRelease(module);
  }

  public static SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory create(
      SessionActionsModule module) {
    return new SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory(
        module);
  }

  public static LogoutListener provideEndSessionLogoutListener$app_csorangeRelease(
      SessionActionsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEndSessionLogoutListener$app_csorangeRelease());
  }
}
