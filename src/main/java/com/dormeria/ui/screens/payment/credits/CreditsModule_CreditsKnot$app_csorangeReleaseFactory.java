/*
 * Supplies the credits screen's Knot<State, Change> by passing three actions and a
 * Subject<SideEffect> to CreditsModule. get() resolves the purchase, initial-load and
 * add-payment-method-screen actions and the side-effect subject from their providers. The static
 * helper then calls the module and rejects a null knot. The same Subject<SideEffect> type is also
 * the input of the side-effect observable factory. The knot and the screen's side-effect stream
 * are therefore linked through whatever subject provider both are wired with.
 */
package com.dormeria.ui.screens.payment.credits;

import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction;
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction;
import com.dormeria.ui.screens.payment.credits.actions.LoadInitialCreditDataAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.halfbit.knot.Knot;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CreditsModule_CreditsKnot$app_csorangeReleaseFactory implements Factory<Knot<State, Change>> {
  private final CreditsModule module;

  private final Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider;

  private final Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider;

  private final Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider;

  /**
   * The knot and the side-effect observable share one stream only if this provider returns the
   * same subject instance to both. A provider that builds a new subject per call would hand them
   * different subjects.
   */
  private final Provider<Subject<SideEffect>> sideEffectSubjectProvider;

  public CreditsModule_CreditsKnot$app_csorangeReleaseFactory(CreditsModule module, Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider, Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider, Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider, Provider<Subject<SideEffect>> sideEffectSubjectProvider) {
    this.module = module;
    this.purchaseServiceCreditsActionProvider = purchaseServiceCreditsActionProvider;
    this.loadInitialCreditDataActionProvider = loadInitialCreditDataActionProvider;
    this.getAddPaymentMethodScreenActionProvider = getAddPaymentMethodScreenActionProvider;
    this.sideEffectSubjectProvider = sideEffectSubjectProvider;
  }

  @Override
  public Knot<State, Change> get() {
    // Every call resolves all four dependencies and asks the module again, so any single shared
    // knot must come from scoping outside this class.
    return creditsKnot$app_csorangeRelease(module, purchaseServiceCreditsActionProvider.get(), loadInitialCreditDataActionProvider.get(), getAddPaymentMethodScreenActionProvider.get(), sideEffectSubjectProvider.get());
  }

  public static CreditsModule_CreditsKnot$app_csorangeReleaseFactory create(CreditsModule module, Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider, Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider, Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider, Provider<Subject<SideEffect>> sideEffectSubjectProvider) {
    return new CreditsModule_CreditsKnot$app_csorangeReleaseFactory(module, purchaseServiceCreditsActionProvider, loadInitialCreditDataActionProvider, getAddPaymentMethodScreenActionProvider, sideEffectSubjectProvider);
  }

  public static Knot<State, Change> creditsKnot$app_csorangeRelease(CreditsModule instance,
      PurchaseServiceCreditsAction purchaseServiceCreditsAction,
      LoadInitialCreditDataAction loadInitialCreditDataAction,
      GetAddPaymentMethodScreenAction getAddPaymentMethodScreenAction,
      Subject<SideEffect> sideEffectSubject) {
    return Preconditions.checkNotNullFromProvides(instance.creditsKnot$app_csorangeRelease(purchaseServiceCreditsAction, loadInitialCreditDataAction, getAddPaymentMethodScreenAction, sideEffectSubject));
  }
}
