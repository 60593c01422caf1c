/*
 * Dagger factory for UserHasLogPayAccountAction: get() takes a GetUserProfileAction from its
 * provider and has the LogPayModule build the action around it, so each call yields a new
 * anonymous action object. create() wraps the module and the provider without building anything.
 */
package com.dormeria.feature.payment.logpay;

import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory implements Factory<UserHasLogPayAccountAction> {
  private final LogPayModule module;
  private final Provider<GetUserProfileAction> getUserProfileActionProvider;

  public LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory(LogPayModule module, Provider<GetUserProfileAction> getUserProfileActionProvider) { this.module = module; this.getUserProfileActionProvider = getUserProfileActionProvider; }

  /**
   * checkNotNullFromProvides throws rather than letting a null action be injected.
   */
  @Override public UserHasLogPayAccountAction get() { return Preconditions.checkNotNullFromProvides(module.provideUserHasLogPayAccountAction(getUserProfileActionProvider.get())); }

  public static LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory create(LogPayModule module, Provider<GetUserProfileAction> getUserProfileActionProvider) { return new LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory(module, getUserProfileActionProvider); }
}
