/*
 * Builds a KnotRideStatusViewModel from twelve providers, one per constructor argument. The prime
 * registrar set, the CompositeKnot, the signal PublishSubject and the CompositeDisposable come
 * from RideStatusModule and the delegate Binders modules, where they are bound with
 * RideStatusScope. Within one component, the view model therefore shares these instances with
 * delegates such as DefaultShowTippingDelegate and ErrorMessageDelegate. The formatter types
 * passed through are the same ones Mappable carries as fields.
 */
package com.dormeria.ui.screens.ride.status;

import android.content.res.Resources;
import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.lib.knot.PrimeRegistrar;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;
import com.dormeria.ui.screens.ride.status.delegates.ShowTippingDelegate;
import com.dormeria.ui.screens.ride.status.model.Signal;
import com.dormeria.ui.screens.ride.status.model.State;
import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.Set;
import javax.inject.Provider;

public final class KnotRideStatusViewModel_Factory implements Factory<KnotRideStatusViewModel> {
  private final Provider<Set<PrimeRegistrar<State>>> primes;
  private final Provider<CompositeDisposable> disposables;
  private final Provider<ShowTippingDelegate> showTippingDelegate;
  /**
   * The knot the registrars register on; DefaultShowTippingDelegate_Factory takes a provider of
   * the same type.
   */
  private final Provider<CompositeKnot<State>> knot;
  /**
   * The subject that ErrorMessageDelegate pushes ErrorSignal items into.
   */
  private final Provider<PublishSubject<Signal>> signaler;
  private final Provider<Resources> resources;
  private final Provider<TimeFormatter> timeFormatter;
  private final Provider<TimeRangeFormatter> timeRangeFormatter;
  private final Provider<AddressFormatter> addressFormatter;
  private final Provider<FormatMoneyAction> formatMoneyAction;
  private final Provider<FormatPaymentMethodAction> formatPaymentMethodAction;
  private final Provider<TimeProvider> timeProvider;

  /**
   * Stores the providers unresolved; nothing is created until get() is called.
   */
  public KnotRideStatusViewModel_Factory(Provider<Set<PrimeRegistrar<State>>> primes, Provider<CompositeDisposable> disposables, Provider<ShowTippingDelegate> showTippingDelegate, Provider<CompositeKnot<State>> knot, Provider<PublishSubject<Signal>> signaler, Provider<Resources> resources, Provider<TimeFormatter> timeFormatter, Provider<TimeRangeFormatter> timeRangeFormatter, Provider<AddressFormatter> addressFormatter, Provider<FormatMoneyAction> formatMoneyAction, Provider<FormatPaymentMethodAction> formatPaymentMethodAction, Provider<TimeProvider> timeProvider) {
    this.primes = primes; this.disposables = disposables; this.showTippingDelegate = showTippingDelegate; this.knot = knot; this.signaler = signaler; this.resources = resources; this.timeFormatter = timeFormatter; this.timeRangeFormatter = timeRangeFormatter; this.addressFormatter = addressFormatter; this.formatMoneyAction = formatMoneyAction; this.formatPaymentMethodAction = formatPaymentMethodAction; this.timeProvider = timeProvider;
  }

  /**
   * Resolves all twelve dependencies in constructor order on every call and returns a new view
   * model each time, while scoped dependencies still resolve to their per-scope instance.
   */
  @Override public KnotRideStatusViewModel get() {
    return new KnotRideStatusViewModel(primes.get(), disposables.get(), showTippingDelegate.get(), knot.get(), signaler.get(), resources.get(), timeFormatter.get(), timeRangeFormatter.get(), addressFormatter.get(), formatMoneyAction.get(), formatPaymentMethodAction.get(), timeProvider.get());
  }

  /**
   * Returns a new factory over the same providers, equivalent to calling the constructor.
   */
  public static KnotRideStatusViewModel_Factory create(Provider<Set<PrimeRegistrar<State>>> primes, Provider<CompositeDisposable> disposables, Provider<ShowTippingDelegate> showTippingDelegate, Provider<CompositeKnot<State>> knot, Provider<PublishSubject<Signal>> signaler, Provider<Resources> resources, Provider<TimeFormatter> timeFormatter, Provider<TimeRangeFormatter> timeRangeFormatter, Provider<AddressFormatter> addressFormatter, Provider<FormatMoneyAction> formatMoneyAction, Provider<FormatPaymentMethodAction> formatPaymentMethodAction, Provider<TimeProvider> timeProvider) {
    return new KnotRideStatusViewModel_Factory(primes, disposables, showTippingDelegate, knot, signaler, resources, timeFormatter, timeRangeFormatter, addressFormatter, formatMoneyAction, formatPaymentMethodAction, timeProvider);
  }
}
