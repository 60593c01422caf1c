/*
 * Dagger Factory around FormatPaymentMethodAction.Binder. get() forwards to the static
 * provide$payment_release, so both paths apply the same null check.
 */
package com.dormeria.domain.payment.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory implements Factory<FormatPaymentMethodAction> {
  private final FormatPaymentMethodAction.Binder module;

  public FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory(FormatPaymentMethodAction.Binder module) { this.module = module; }

  @Override public FormatPaymentMethodAction get() { return provide$payment_release(module); }

  public static FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory create(FormatPaymentMethodAction.Binder module) { return new FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory(module); }

  /**
   * Calls the module's provide(), which builds a new anonymous formatter each time, and throws
   * NullPointerException if it returned null.
   */
  public static FormatPaymentMethodAction provide$payment_release(FormatPaymentMethodAction.Binder instance) { return Preconditions.checkNotNullFromProvides(instance.provide()); }
}
