/*
 * Dagger factory for the credits view model, which takes four dependencies: two formatting
 * actions, a Knot over State and Change, and an Observable of SideEffect. The factory keeps one
 * Provider for each dependency. Every get() call pulls a value from each provider and passes them,
 * in that order, to a new CreditsViewModel.
 */
package com.dormeria.ui.screens.payment.credits;

import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import dagger.internal.Factory;
import de.halfbit.knot.Knot;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Each get() builds a fresh CreditsViewModel, so any sharing of instances comes from the scopes
 * behind the providers.
 */
public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<DefaultFormatMoneyAction> formatMoneyActionProvider;
  private final Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;
  private final Provider<Knot<State, Change>> knotProvider;
  private final Provider<Observable<SideEffect>> sideEffectsProvider;

  /**
   * The argument order must match CreditsViewModel's constructor, because get() forwards the
   * values positionally.
   */
  public CreditsViewModel_Factory(Provider<DefaultFormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<Knot<State, Change>> knotProvider, Provider<Observable<SideEffect>> sideEffectsProvider) { this.formatMoneyActionProvider = formatMoneyActionProvider; this.formatPaymentMethodActionProvider = formatPaymentMethodActionProvider; this.knotProvider = knotProvider; this.sideEffectsProvider = sideEffectsProvider; }

  @Override public CreditsViewModel get() { return new CreditsViewModel(formatMoneyActionProvider.get(), formatPaymentMethodActionProvider.get(), knotProvider.get(), sideEffectsProvider.get()); }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() runs.
   */
  public static CreditsViewModel_Factory create(Provider<DefaultFormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<Knot<State, Change>> knotProvider, Provider<Observable<SideEffect>> sideEffectsProvider) { return new CreditsViewModel_Factory(formatMoneyActionProvider, formatPaymentMethodActionProvider, knotProvider, sideEffectsProvider); }
}
