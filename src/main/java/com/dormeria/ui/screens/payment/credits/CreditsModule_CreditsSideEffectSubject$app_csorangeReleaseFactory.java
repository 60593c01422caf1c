/*
 * Supplies the Subject<SideEffect> that the credits knot and side-effect observable factories take
 * as input, by calling CreditsModule and rejecting a null result.
 */
package com.dormeria.ui.screens.payment.credits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory implements Factory<Subject<SideEffect>> {
  private final CreditsModule module;

  public CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory(CreditsModule module) {
    this.module = module;
  }

  @Override
  public Subject<SideEffect> get() {
    // No caching happens here: each get() calls the module method again, so a single shared
    // subject has to come from the module or from the binding's scope.
    return creditsSideEffectSubject$app_csorangeRelease(module);
  }

  public static CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory create(CreditsModule module) {
    return new CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory(module);
  }

  public static Subject<SideEffect> creditsSideEffectSubject$app_csorangeRelease(
      CreditsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.creditsSideEffectSubject$app_csorangeRelease());
  }
}
