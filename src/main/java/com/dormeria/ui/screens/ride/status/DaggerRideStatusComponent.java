/*
 * Builds and holds the object graph for the ride status screen, from four inputs: a
 * RideStatusModule, an optional ProductModule, and two parent components that supply shared
 * services and payment actions. The Builder checks those inputs and calls the private constructor,
 * which runs initialize() once to link every Provider field to the ones it depends on. Nothing is
 * built at that point; objects are created only when a public accessor or a dependent provider
 * calls get(). Providers wrapped in DoubleCheck cache their first result, so the signal subject,
 * the composite knot, the disposables and the view model are each built once per component. The
 * small nested classes at the end forward each request to a method of a parent component.
 */
package com.dormeria.ui.screens.ride.status;

import android.content.res.Resources;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.PaymentActionsComponent;
import com.dormeria.domain.payment.actions.PurchaseBookingAction;
import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction;
import com.dormeria.lib.knot.PrimeRegistrar;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultCancelRideAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultCancelRideAction_Factory;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction_Factory;
import com.dormeria.ui.screens.ride.status.delegates.BookingDelegate;
import com.dormeria.ui.screens.ride.status.delegates.BookingDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.ClearOtherWorkflowsDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.DefaultShowTippingDelegate;
import com.dormeria.ui.screens.ride.status.delegates.DefaultShowTippingDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.EditPassengersDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.ErrorMessageDelegate;
import com.dormeria.ui.screens.ride.status.delegates.ErrorMessageDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.ItineraryLocationsClickedDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.ItineraryShuttleDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.MapFollowMeDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnBackClickedDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnDoneClickedDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnTicketClickedDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.PartialReducer;
import com.dormeria.ui.screens.ride.status.delegates.PaymentSelectionDelegate;
import com.dormeria.ui.screens.ride.status.delegates.PaymentSelectionDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.RideResponseDelegate;
import com.dormeria.ui.screens.ride.status.delegates.RideResponseDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.ShowTippingDelegate;
import com.dormeria.ui.screens.ride.status.delegates.SignalerDelegate;
import com.dormeria.ui.screens.ride.status.delegates.SignalerDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.UserPositionDelegate;
import com.dormeria.ui.screens.ride.status.delegates.UserPositionDelegate_Factory;
import com.dormeria.ui.screens.ride.status.delegates.VehiclePositionDelegate;
import com.dormeria.ui.screens.ride.status.delegates.VehiclePositionDelegate_Factory;
import com.dormeria.ui.screens.ride.status.model.RideMode;
import com.dormeria.ui.screens.ride.status.model.Signal;
import com.dormeria.ui.screens.ride.status.model.State;
import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import de.halfbit.knot.CompositeKnot;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Set;

import javax.inject.Provider;

/**
 * The raw (Provider) casts in initialize() let a provider of a concrete delegate type stand in for
 * one of an interface type, which is why these warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRideStatusComponent implements RideStatusComponent {
  private final DaggerRideStatusComponent rideStatusComponent = this;

  // Cached once, then read by getRideId(), RideResponseDelegate and VehiclePositionDelegate, so
  // all three see the same id and the module method runs at most once.
  private Provider<String> rideIdProvider;

  private Provider<RideMode> rideModeProvider;

  private Provider<PurchaseBookingAction> purchaseBookingActionProvider;

  private Provider<IokiService> iokiServiceProvider;

  private Provider<DefaultCancelRideAction> defaultCancelRideActionProvider;

  private Provider<CancelRideAction> cancelRideActionProvider;

  private Provider<BookingDelegate> bookingDelegateProvider;

  // The fourteen numbered PrimeRegistrar providers each cache one delegate; initialize() gathers
  // them into setOfPrimeRegistrarOfStateProvider in the order 1 to 14.
  private Provider<PrimeRegistrar<State>> primeRegistrarProvider;

  // One PublishSubject shared by ErrorMessageDelegate, SignalerDelegate and the view model, so
  // signals emitted by one are seen by the others.
  private Provider<PublishSubject<Signal>> provideSignalerProvider;

  private Provider<ErrorMessageDelegate> errorMessageDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider2;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider3;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider4;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider5;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider6;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider7;

  private Provider<GetPaymentMethodTypesAction> getPaymentMethodTypesActionProvider;

  private Provider<GetPaymentMethodsAction> getPaymentMethodsActionProvider;

  private Provider<FindPreferredPaymentMethodAction> findPreferredPaymentMethodActionProvider;

  private Provider<DefaultLoadPaymentSetupAction> defaultLoadPaymentSetupActionProvider;

  private Provider<SavePreferredPaymentMethodAction> savePreferredPaymentMethodActionProvider;

  private Provider<PaymentSelectionDelegate> paymentSelectionDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider8;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider9;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<GetAllProductsAction> provideGetAllProductsAction$lib_product_releaseProvider;

  private Provider<RideObserver> rideObserverProvider;

  private Provider<TimeProvider> timeProvider;

  // The three PartialReducer providers feed setOfPartialReducerProvider, which
  // RideResponseDelegate receives.
  private Provider<PartialReducer> partialReducerProvider;

  private Provider<PartialReducer> partialReducerProvider2;

  private Provider<PartialReducer> partialReducerProvider3;

  // Not cached: each get() builds a new set by calling get() on the three reducer providers, which
  // are themselves cached.
  private Provider<Set<PartialReducer>> setOfPartialReducerProvider;

  private Provider<RideResponseDelegate> rideResponseDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider10;

  private Provider<SignalerDelegate> signalerDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider11;

  private Provider<MyLocationProvider> myLocationProvider;

  private Provider<UserPositionDelegate> userPositionDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider12;

  private Provider<VehiclePositionRepository> vehiclePositionRepositoryProvider;

  private Provider<VehiclePositionDelegate> vehiclePositionDelegateProvider;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider13;

  private Provider<PrimeRegistrar<State>> primeRegistrarProvider14;

  // Not cached, like the reducer set; it is read when the view model is first built, and that view
  // model is cached.
  private Provider<Set<PrimeRegistrar<State>>> setOfPrimeRegistrarOfStateProvider;

  private Provider<CompositeDisposable> provideDisposablesProvider;

  // Built from the module and the ride mode, then shared by DefaultShowTippingDelegate, the view
  // model and compositeKnot().
  private Provider<CompositeKnot<State>> provideCompositeKnotProvider;

  private Provider<DefaultShowTippingDelegate> defaultShowTippingDelegateProvider;

  private Provider<ShowTippingDelegate> showTippingDelegateProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<TimeRangeFormatter> timeRangeFormatterProvider;

  private Provider<AddressFormatter> addressFormatterProvider;

  private Provider<FormatMoneyAction> formatMoneyActionProvider;

  private Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;

  // Unscoped factory; each get() would build a new view model, so callers read viewModelProvider
  // instead.
  private Provider<KnotRideStatusViewModel> knotRideStatusViewModelProvider;

  private Provider<RideStatusViewModel> viewModelProvider;

  // Private, so it is reached only through Builder.build(), which has already made sure that the
  // three required arguments are non-null and that productModule has a value.
  private DaggerRideStatusComponent(RideStatusModule rideStatusModuleParam,
      ProductModule productModuleParam, BaseComponent baseComponentParam,
      PaymentActionsComponent paymentActionsComponentParam) {

    initialize(rideStatusModuleParam, productModuleParam, baseComponentParam, paymentActionsComponentParam);

  }

  // Entry point; set the inputs on the returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory takes the provider references at create() time, so a
  // provider must be assigned before any later line passes it on, or that factory would receive
  // null.
  private void initialize(final RideStatusModule rideStatusModuleParam,
      final ProductModule productModuleParam, final BaseComponent baseComponentParam,
      final PaymentActionsComponent paymentActionsComponentParam) {
    // DoubleCheck caches the first value, so the module's ride id and ride mode methods are called
    // at most once per component.
    this.rideIdProvider = DoubleCheck.provider(RideStatusModule_RideIdFactory.create(rideStatusModuleParam));
    this.rideModeProvider = DoubleCheck.provider(RideStatusModule_RideModeFactory.create(rideStatusModuleParam));
    // Adapter providers forward each get() to the parent component and do not cache its result.
    this.purchaseBookingActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_purchaseBookingAction(paymentActionsComponentParam);
    this.iokiServiceProvider = new com_dormeria_BaseComponent_iokiService(baseComponentParam);
    this.defaultCancelRideActionProvider = DefaultCancelRideAction_Factory.create(iokiServiceProvider);
    // Casting the DefaultCancelRideAction provider to a raw Provider lets it be cached under the
    // CancelRideAction type that BookingDelegate takes.
    this.cancelRideActionProvider = DoubleCheck.provider((Provider) defaultCancelRideActionProvider);
    this.bookingDelegateProvider = BookingDelegate_Factory.create(purchaseBookingActionProvider, cancelRideActionProvider);
    // The same booking delegate factory is used again at the partialReducerProvider assignment, so
    // it serves both as a registrar and as a partial reducer.
    this.primeRegistrarProvider = DoubleCheck.provider((Provider) bookingDelegateProvider);
    // Must be assigned before ErrorMessageDelegate, SignalerDelegate and the view model factory
    // are created, because each of them takes this provider.
    this.provideSignalerProvider = DoubleCheck.provider(RideStatusModule_ProvideSignalerFactory.create(rideStatusModuleParam));
    this.errorMessageDelegateProvider = ErrorMessageDelegate_Factory.create(provideSignalerProvider);
    this.primeRegistrarProvider2 = DoubleCheck.provider((Provider) errorMessageDelegateProvider);
    // These five delegates need no arguments; each factory is wrapped in DoubleCheck so that a
    // single instance goes into the registrar set.
    this.primeRegistrarProvider3 = DoubleCheck.provider((Provider) ItineraryLocationsClickedDelegate_Factory.create());
    this.primeRegistrarProvider4 = DoubleCheck.provider((Provider) ItineraryShuttleDelegate_Factory.create());
    this.primeRegistrarProvider5 = DoubleCheck.provider((Provider) MapFollowMeDelegate_Factory.create());
    this.primeRegistrarProvider6 = DoubleCheck.provider((Provider) NavigateOnBackClickedDelegate_Factory.create());
    this.primeRegistrarProvider7 = DoubleCheck.provider((Provider) NavigateOnDoneClickedDelegate_Factory.create());
    this.getPaymentMethodTypesActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodTypesAction(paymentActionsComponentParam);
    this.getPaymentMethodsActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodsAction(paymentActionsComponentParam);
    this.findPreferredPaymentMethodActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_findPreferredPaymentMethodAction(paymentActionsComponentParam);
    // The load-payment-setup action combines three payment actions: method types, saved methods
    // and the preferred method.
    this.defaultLoadPaymentSetupActionProvider = DefaultLoadPaymentSetupAction_Factory.create(getPaymentMethodTypesActionProvider, getPaymentMethodsActionProvider, findPreferredPaymentMethodActionProvider);
    this.savePreferredPaymentMethodActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_savePreferredPaymentMethodAction(paymentActionsComponentParam);
    // The load-payment-setup provider is cast so it fits the parameter type the factory declares,
    // as for the cancel action.
    this.paymentSelectionDelegateProvider = PaymentSelectionDelegate_Factory.create((Provider) defaultLoadPaymentSetupActionProvider, savePreferredPaymentMethodActionProvider);
    this.primeRegistrarProvider8 = DoubleCheck.provider((Provider) paymentSelectionDelegateProvider);
    this.primeRegistrarProvider9 = DoubleCheck.provider((Provider) EditPassengersDelegate_Factory.create());
    this.bootstrapRepositoryProvider = new com_dormeria_BaseComponent_bootstrapRepository(baseComponentParam);
    // The product action is built from the product module and the bootstrap repository, and is
    // used only by RideResponseDelegate.
    this.provideGetAllProductsAction$lib_product_releaseProvider = ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.create(productModuleParam, bootstrapRepositoryProvider);
    this.rideObserverProvider = new com_dormeria_BaseComponent_rideObserver(baseComponentParam);
    this.timeProvider = new com_dormeria_BaseComponent_timeProvider(baseComponentParam);
    // The booking and payment-selection factories are each wrapped a second time here, so these
    // reducer providers cache separately from the registrar providers built from the same
    // factories.
    this.partialReducerProvider = DoubleCheck.provider((Provider) bookingDelegateProvider);
    this.partialReducerProvider2 = DoubleCheck.provider((Provider) paymentSelectionDelegateProvider);
    this.partialReducerProvider3 = DoubleCheck.provider((Provider) ClearOtherWorkflowsDelegate_Factory.create());
    // builder(3, 0) sizes the set for three single providers and no collection providers, matching
    // the three addProvider calls that follow.
    this.setOfPartialReducerProvider = SetFactory.<PartialReducer>builder(3, 0).addProvider(partialReducerProvider).addProvider(partialReducerProvider2).addProvider(partialReducerProvider3).build();
    // RideResponseDelegate needs the product action, ride id, ride observer, time provider and
    // reducer set, so all five are assigned above this line.
    this.rideResponseDelegateProvider = RideResponseDelegate_Factory.create(provideGetAllProductsAction$lib_product_releaseProvider, rideIdProvider, rideObserverProvider, timeProvider, setOfPartialReducerProvider);
    this.primeRegistrarProvider10 = DoubleCheck.provider((Provider) rideResponseDelegateProvider);
    this.signalerDelegateProvider = SignalerDelegate_Factory.create(provideSignalerProvider);
    this.primeRegistrarProvider11 = DoubleCheck.provider((Provider) signalerDelegateProvider);
    // The user position delegate depends only on the location provider taken from the base
    // component.
    this.myLocationProvider = new com_dormeria_BaseComponent_myLocationProvider(baseComponentParam);
    this.userPositionDelegateProvider = UserPositionDelegate_Factory.create(myLocationProvider);
    this.primeRegistrarProvider12 = DoubleCheck.provider((Provider) userPositionDelegateProvider);
    this.vehiclePositionRepositoryProvider = new com_dormeria_BaseComponent_vehiclePositionRepository(baseComponentParam);
    // Vehicle positions use the same cached ride id as RideResponseDelegate.
    this.vehiclePositionDelegateProvider = VehiclePositionDelegate_Factory.create(rideIdProvider, vehiclePositionRepositoryProvider);
    this.primeRegistrarProvider13 = DoubleCheck.provider((Provider) vehiclePositionDelegateProvider);
    // The last registrar, added fourteenth to the set below.
    this.primeRegistrarProvider14 = DoubleCheck.provider((Provider) NavigateOnTicketClickedDelegate_Factory.create());
    // 14 single providers, one for each addProvider call that follows. showTippingDelegateProvider is
    // not in this set; the view model receives it separately.
    this.setOfPrimeRegistrarOfStateProvider = SetFactory.<PrimeRegistrar<State>>builder(14, 0).addProvider(primeRegistrarProvider).addProvider(primeRegistrarProvider2).addProvider(primeRegistrarProvider3).addProvider(primeRegistrarProvider4).addProvider(primeRegistrarProvider5).addProvider(primeRegistrarProvider6).addProvider(primeRegistrarProvider7).addProvider(primeRegistrarProvider8).addProvider(primeRegistrarProvider9).addProvider(primeRegistrarProvider10).addProvider(primeRegistrarProvider11).addProvider(primeRegistrarProvider12).addProvider(primeRegistrarProvider13).addProvider(primeRegistrarProvider14).build();
    // Cached, so the CompositeDisposable handed to the view model is the same one returned by
    // disposables().
    this.provideDisposablesProvider = DoubleCheck.provider(RideStatusModule_ProvideDisposablesFactory.create(rideStatusModuleParam));
    // The knot depends on rideModeProvider, which is assigned near the top of initialize(); the
    // cache makes sure every consumer shares the single knot.
    this.provideCompositeKnotProvider = DoubleCheck.provider(RideStatusModule_ProvideCompositeKnotFactory.create(rideStatusModuleParam, rideModeProvider));
    // The tipping delegate takes the same knot provider as the view model, so both act on the
    // shared knot.
    this.defaultShowTippingDelegateProvider = DefaultShowTippingDelegate_Factory.create((Provider) defaultLoadPaymentSetupActionProvider, provideCompositeKnotProvider);
    // Held as a ShowTippingDelegate, not a PrimeRegistrar. It is therefore
    // passed to the view model on its own and not through the registrar set.
    this.showTippingDelegateProvider = DoubleCheck.provider((Provider) defaultShowTippingDelegateProvider);
    // Formatters, resources and money and payment-method formatting come from the parent
    // components and are needed only by the view model.
    this.resourcesProvider = new com_dormeria_BaseComponent_resources(baseComponentParam);
    this.timeFormatterProvider = new com_dormeria_BaseComponent_timeFormatter(baseComponentParam);
    this.timeRangeFormatterProvider = new com_dormeria_BaseComponent_timeRangeFormatter(baseComponentParam);
    this.addressFormatterProvider = new com_dormeria_BaseComponent_addressFormatter(baseComponentParam);
    this.formatMoneyActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_formatMoneyAction(paymentActionsComponentParam);
    this.formatPaymentMethodActionProvider = new com_dormeria_domain_payment_actions_PaymentActionsComponent_formatPaymentMethodAction(paymentActionsComponentParam);
    // Twelve inputs, each assigned above; the time provider is the same adapter
    // RideResponseDelegate uses.
    this.knotRideStatusViewModelProvider = KnotRideStatusViewModel_Factory.create(setOfPrimeRegistrarOfStateProvider, provideDisposablesProvider, showTippingDelegateProvider, provideCompositeKnotProvider, provideSignalerProvider, resourcesProvider, timeFormatterProvider, timeRangeFormatterProvider, addressFormatterProvider, formatMoneyActionProvider, formatPaymentMethodActionProvider, timeProvider);
    // Caching here makes getRideStatusViewModel() return one instance for the life of this
    // component, created on the first call.
    this.viewModelProvider = DoubleCheck.provider((Provider) knotRideStatusViewModelProvider);
  }

  @Override
  public String getRideId() {
    // The first call runs the module method; later calls return the cached id.
    return rideIdProvider.get();
  }

  @Override
  public RideMode getRideMode() {
    // Same value the composite knot was built with, since both read the cached rideModeProvider.
    return rideModeProvider.get();
  }

  @Override
  public RideStatusViewModel getRideStatusViewModel() {
    // The first call builds the whole delegate graph behind the view model; later calls return the
    // same view model.
    return viewModelProvider.get();
  }

  @Override
  public CompositeKnot<State> compositeKnot() {
    // The same knot given to the view model and the tipping delegate, built on first access if the
    // view model has not yet been built.
    return provideCompositeKnotProvider.get();
  }

  @Override
  public CompositeDisposable disposables() {
    // The same CompositeDisposable the view model received, so callers and the view model share
    // it.
    return provideDisposablesProvider.get();
  }

  // Collects the four inputs; build() rejects a missing required one before any provider is wired.
  public static final class Builder {
    private RideStatusModule rideStatusModule;

    private ProductModule productModule;

    private BaseComponent baseComponent;

    private PaymentActionsComponent paymentActionsComponent;

    private Builder() {
    }

    /**
     * Passing null throws at once through checkNotNull, so a stored input is never null.
     */
    public Builder rideStatusModule(RideStatusModule rideStatusModule) {
      this.rideStatusModule = Preconditions.checkNotNull(rideStatusModule);
      return this;
    }

    /**
     * Optional; when it is never set, build() creates a ProductModule with its no-argument
     * constructor.
     */
    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    /**
     * Required; services, formatters and repositories are taken from this component on each get().
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Required; every payment action used on this screen is taken from this component.
     */
    public Builder paymentActionsComponent(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = Preconditions.checkNotNull(paymentActionsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the class if the ride status module, base component
     * or payment actions component was never set.
     */
    public RideStatusComponent build() {
      Preconditions.checkBuilderRequirement(rideStatusModule, RideStatusModule.class);
      // Only the product module has a default, because it can be made with no arguments.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(paymentActionsComponent, PaymentActionsComponent.class);
      return new DaggerRideStatusComponent(rideStatusModule, productModule, baseComponent, paymentActionsComponent);
    }
  }

  // Each adapter keeps its parent component and calls the matching accessor on every get(); it
  // keeps no value of its own.
  private static final class com_dormeria_BaseComponent_iokiService implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_iokiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      // If the base component returns null, checkNotNullFromComponent throws instead of passing
      // null into a factory.
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  // Supplies the purchase action that BookingDelegate takes together with the cancel action.
  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_purchaseBookingAction implements Provider<PurchaseBookingAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_purchaseBookingAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public PurchaseBookingAction get() {
      // Same null check as the other adapters, applied to the payment actions component.
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.purchaseBookingAction());
    }
  }

  // Feeds DefaultLoadPaymentSetupAction together with the two adapters that follow.
  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodTypesAction implements Provider<GetPaymentMethodTypesAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodTypesAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public GetPaymentMethodTypesAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodTypesAction());
    }
  }

  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodsAction implements Provider<GetPaymentMethodsAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_getPaymentMethodsAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public GetPaymentMethodsAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodsAction());
    }
  }

  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_findPreferredPaymentMethodAction implements Provider<FindPreferredPaymentMethodAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_findPreferredPaymentMethodAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public FindPreferredPaymentMethodAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.findPreferredPaymentMethodAction());
    }
  }

  // Used only by PaymentSelectionDelegate, which both loads and saves the preferred payment
  // method.
  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_savePreferredPaymentMethodAction implements Provider<SavePreferredPaymentMethodAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_savePreferredPaymentMethodAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public SavePreferredPaymentMethodAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.savePreferredPaymentMethodAction());
    }
  }

  // Read only by the product module's factory, to build the get-all-products action.
  private static final class com_dormeria_BaseComponent_bootstrapRepository implements Provider<BootstrapRepository> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_bootstrapRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BootstrapRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository());
    }
  }

  // Supplies RideResponseDelegate with ride updates.
  private static final class com_dormeria_BaseComponent_rideObserver implements Provider<RideObserver> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_rideObserver(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public RideObserver get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.rideObserver());
    }
  }

  // Shared by RideResponseDelegate and the view model; each get() asks the base component again.
  private static final class com_dormeria_BaseComponent_timeProvider implements Provider<TimeProvider> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_timeProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeProvider get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeProvider());
    }
  }

  // Used only by UserPositionDelegate.
  private static final class com_dormeria_BaseComponent_myLocationProvider implements Provider<MyLocationProvider> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_myLocationProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public MyLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.myLocationProvider());
    }
  }

  // Used only by VehiclePositionDelegate, together with the ride id.
  private static final class com_dormeria_BaseComponent_vehiclePositionRepository implements Provider<VehiclePositionRepository> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_vehiclePositionRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public VehiclePositionRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.vehiclePositionRepository());
    }
  }

  // The six adapters from here on serve only the view model factory.
  private static final class com_dormeria_BaseComponent_resources implements Provider<Resources> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_resources(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.resources());
    }
  }

  private static final class com_dormeria_BaseComponent_timeFormatter implements Provider<TimeFormatter> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_timeFormatter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeFormatter get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeFormatter());
    }
  }

  private static final class com_dormeria_BaseComponent_timeRangeFormatter implements Provider<TimeRangeFormatter> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_timeRangeFormatter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeRangeFormatter get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeRangeFormatter());
    }
  }

  private static final class com_dormeria_BaseComponent_addressFormatter implements Provider<AddressFormatter> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_addressFormatter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AddressFormatter get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.addressFormatter());
    }
  }

  // Money formatting comes from the payment actions component, not from the base component as the
  // other formatters do.
  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_formatMoneyAction implements Provider<FormatMoneyAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_formatMoneyAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public FormatMoneyAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.formatMoneyAction());
    }
  }

  // Last of the payment adapters; like the others it forwards to the parent on every get() and
  // checks for null.
  private static final class com_dormeria_domain_payment_actions_PaymentActionsComponent_formatPaymentMethodAction implements Provider<FormatPaymentMethodAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    com_dormeria_domain_payment_actions_PaymentActionsComponent_formatPaymentMethodAction(
        PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public FormatPaymentMethodAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.formatPaymentMethodAction());
    }
  }
}
