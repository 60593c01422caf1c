/*
 * Supplies the Observable<SideEffect> for the credits screen by handing a Subject<SideEffect> to
 * CreditsModule, which returns the observable for it. get() resolves the subject on each call, and
 * the static helper rejects a null result with a NullPointerException.
 */
package com.dormeria.ui.screens.payment.credits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory implements Factory<Observable<SideEffect>> {
  private final CreditsModule module;

  private final Provider<Subject<SideEffect>> subjectProvider;

  public CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory(CreditsModule module, Provider<Subject<SideEffect>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<SideEffect> get() {
    // The observable is tied to the knot's side effects only if subjectProvider returns the same
    // subject instance the knot factory is given.
    return creditsSideEffectObservable$app_csorangeRelease(module, subjectProvider.get());
  }

  public static CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory create(CreditsModule module, Provider<Subject<SideEffect>> subjectProvider) {
    return new CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory(module, subjectProvider);
  }

  public static Observable<SideEffect> creditsSideEffectObservable$app_csorangeRelease(
      CreditsModule instance, Subject<SideEffect> subject) {
    return Preconditions.checkNotNullFromProvides(instance.creditsSideEffectObservable$app_csorangeRelease(subject));
  }
}
