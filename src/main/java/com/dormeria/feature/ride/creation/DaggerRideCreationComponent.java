/*
 * Wires the ride-creation screen's object graph with Dagger and hands out a single
 * RideCreationViewModelHolder built from it. The Builder collects five modules and six upstream
 * components, and it fills in defaults only for modules that have a no-argument constructor. The
 * constructor runs initialize, which only connects Provider objects in dependency order and
 * constructs no delegate or view model. The first viewModelHolder() call pulls the graph: the
 * holder asks for the knot, the disposables, the set of thirteen state registrars and the four
 * view models, and those in turn ask for delegates, actions and the upstream services reached
 * through the small Getter classes. Scoped providers hand later callers the instances made on that
 * first pass, so event queues, the knot and the delegates are shared across every consumer in one
 * component instance.
 */
package com.dormeria.feature.ride.creation;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.LanguageModule_ProvidePlacesLocaleFactory;
import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.PaymentActionsComponent;
import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction;
import com.dormeria.feature.ride.creation.actions.AreaContainsPointActionModule;
import com.dormeria.feature.ride.creation.actions.AreaContainsPointActionModule_ProvideFactory;
import com.dormeria.feature.ride.creation.actions.CreateBookingOptionsAction;
import com.dormeria.feature.ride.creation.actions.DefaultConfigureTimePickerAction;
import com.dormeria.feature.ride.creation.actions.DefaultConfigureTimePickerAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultCreateBookingOptionsAction;
import com.dormeria.feature.ride.creation.actions.DefaultCreateBookingOptionsAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultCreateRideAction;
import com.dormeria.feature.ride.creation.actions.DefaultCreateRideAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultFormatBookingTimeAction;
import com.dormeria.feature.ride.creation.actions.DefaultFormatBookingTimeAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultGetRecommendedMapViewportAction;
import com.dormeria.feature.ride.creation.actions.DefaultGetRecommendedMapViewportAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultGetUserLocationAction;
import com.dormeria.feature.ride.creation.actions.DefaultGetUserLocationAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultInquireRideAction;
import com.dormeria.feature.ride.creation.actions.DefaultInquireRideAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultReverseGeocodeAction;
import com.dormeria.feature.ride.creation.actions.DefaultReverseGeocodeAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultSaveDefaultPassengerAction;
import com.dormeria.feature.ride.creation.actions.DefaultSaveDefaultPassengerAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultSetTicketReminderSeenAction;
import com.dormeria.feature.ride.creation.actions.DefaultSetTicketReminderSeenAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultShouldShowPaymentMethodReminderAction;
import com.dormeria.feature.ride.creation.actions.DefaultShouldShowPaymentMethodReminderAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultShouldShowTicketReminderAction;
import com.dormeria.feature.ride.creation.actions.DefaultShouldShowTicketReminderAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultUpdateSelectedProductAction;
import com.dormeria.feature.ride.creation.actions.DefaultUpdateSelectedProductAction_Factory;
import com.dormeria.feature.ride.creation.actions.DefaultValidateBookingTimeAction;
import com.dormeria.feature.ride.creation.actions.DefaultValidateBookingTimeAction_Factory;
import com.dormeria.feature.ride.creation.actions.SaveDefaultPassengerAction;
import com.dormeria.feature.ride.creation.actions.util.PassengerRepository;
import com.dormeria.feature.ride.creation.actions.util.SharedPrefsPassengerRepository;
import com.dormeria.feature.ride.creation.actions.util.SharedPrefsPassengerRepository_Factory;
import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.FixedStationBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.FixedStationBottomSheetContent_Factory;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContentModule;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.OptionsBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.OptionsBottomSheetContent_Factory;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.TimeSelectionBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.TimeSelectionBottomSheetContent_Factory;
import com.dormeria.feature.ride.creation.viewmodel.BottomSheetViewModel;
import com.dormeria.feature.ride.creation.viewmodel.BottomSheetViewModel_Factory;
import com.dormeria.feature.ride.creation.viewmodel.ButtonsViewModel;
import com.dormeria.feature.ride.creation.viewmodel.ButtonsViewModel_Factory;
import com.dormeria.feature.ride.creation.viewmodel.MainViewModel;
import com.dormeria.feature.ride.creation.viewmodel.MainViewModel_Factory;
import com.dormeria.feature.ride.creation.viewmodel.MapViewModel;
import com.dormeria.feature.ride.creation.viewmodel.MapViewModel_Factory;
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder;
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultAnnouncementsDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultAnnouncementsDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBackButtonDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBackButtonDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBottomSheetDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBottomSheetDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultDialogDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultDialogDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationPermissionDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationPermissionDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMapDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMapDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMarkerDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMarkerDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMenuIconDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMenuIconDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMyLocationButtonDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultMyLocationButtonDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultNavigateDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultNavigateDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultOptionsDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultOptionsDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultPaymentMethodReminderDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultPaymentMethodReminderDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultProductDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultProductDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultReverseGeocodingDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultReverseGeocodingDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultRideStateTrackingDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultRideStateTrackingDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultServiceAreaDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultServiceAreaDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultSnackbarDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultSnackbarDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultTicketReminderDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultTicketReminderDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultTimeSelectionDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultTimeSelectionDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultUserLocationDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultUserLocationDelegate_Factory;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultVerificationDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultVerificationDelegate_Factory;
import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.knot.PrimeRegistrar;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.navigation.drawer.DrawerComponent;
import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.lib.navigator.destination.Destination;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.ProductComponent;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent;
import com.dormeria.marketing.MarketingComponent;
import com.dormeria.marketing.action.StreamMarketingMessagesAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.notification.NotificationSender;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.textref.TextRef;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import de.halfbit.knot.CompositeKnot;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed because initialize passes providers of concrete
 * classes, such as the Default delegates, as raw Provider where a factory expects the interface or
 * view-model-facing type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRideCreationComponent implements RideCreationComponent {
  // The shared CompositeKnot<State> is cached by DoubleCheck. Every delegate that reads or changes
  // ride-creation state receives this same instance, as does the view model holder.
  private Provider<CompositeKnot<State>> provideKnotProvider;

  // One CompositeDisposable is passed to the location-permission, ticket-reminder and
  // payment-reminder delegates and to the holder, so disposing it ends the subscriptions they add
  // to it.
  private Provider<CompositeDisposable> provideDisposablesProvider;

  // Unscoped: each get() asks BaseComponent again for the Context. The locale factory and the
  // geocoder factory both read it.
  private Provider<Context> contextProvider;

  private Provider<AddressFormatter> addressFormatterProvider;

  // Bound to BaseComponent.ioScheduler(). Only the reverse-geocode action uses it.
  private Provider<Scheduler> ioSchedulerProvider;

  // Bound to BaseComponent.computationScheduler(). The reverse-geocoding delegate and the
  // verification delegate both take it.
  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<NotificationSender> notificationSenderProvider;

  private Provider<DefaultAnnouncementsDelegate> defaultAnnouncementsDelegateProvider;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  // A single snackbar queue, cached by DoubleCheck, that four delegates share: location
  // permission, options, verification and snackbar. Text put on it by the first three reaches the
  // one the snackbar delegate reads.
  private Provider<EventQueue<TextRef>> provideSnackbarEventQueueProvider;

  private Provider<DefaultLocationPermissionDelegate> defaultLocationPermissionDelegateProvider;

  // The same upstream service backs both the create-ride action and the inquire-ride action.
  private Provider<IokiService> iokiServiceProvider;

  // A bare factory, so each get() builds a new DefaultCreateRideAction. The options delegate is
  // its only consumer and is itself cached, so in practice one instance exists.
  private Provider<DefaultCreateRideAction> defaultCreateRideActionProvider;

  // SharedPreferences come from BaseComponent. They back both the passenger repository and the
  // ticket-reminder persisted value.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPrefsPassengerRepository> sharedPrefsPassengerRepositoryProvider;

  // Binds the PassengerRepository interface to the SharedPreferences-backed repository.
  // SingleCheck caches it, so the save-passenger action and the booking-options action use one
  // repository object.
  private Provider<PassengerRepository> bindProvider;

  private Provider<DefaultSaveDefaultPassengerAction> defaultSaveDefaultPassengerActionProvider;

  // Binds SaveDefaultPassengerAction to its default class and caches it with SingleCheck.
  private Provider<SaveDefaultPassengerAction> bindProvider2;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<DefaultFormatBookingTimeAction> defaultFormatBookingTimeActionProvider;

  // The navigation queue is shared by three delegates (options, navigate and payment reminder). A
  // Destination posted by one is what the navigate delegate sees.
  private Provider<EventQueue<Destination>> provideNavigationEventQueueProvider;

  private Provider<DefaultOptionsDelegate> defaultOptionsDelegateProvider;

  // Unscoped locale taken from LanguageModule and the Context. It is read while building the
  // geocoder, which SingleCheck caches.
  private Provider<Locale> providePlacesLocaleProvider;

  // The Geocoder is cached with SingleCheck. That cache is not synchronized, so two threads asking
  // at the same moment could each build one, and the reverse-geocode action keeps whichever it
  // received.
  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<DefaultReverseGeocodeAction> defaultReverseGeocodeActionProvider;

  private Provider<DefaultReverseGeocodingDelegate> defaultReverseGeocodingDelegateProvider;

  private Provider<DefaultMapDelegate> defaultMapDelegateProvider;

  private Provider<DefaultMyLocationButtonDelegate> defaultMyLocationButtonDelegateProvider;

  private Provider<DefaultBackButtonDelegate> defaultBackButtonDelegateProvider;

  // The product id string comes from KnotModule and is cached with DoubleCheck. Only the product
  // delegate consumes it.
  private Provider<String> provideProductIdProvider;

  private Provider<GetSelectedProductAction> getSelectedProductActionProvider;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<DefaultGetRecommendedMapViewportAction> defaultGetRecommendedMapViewportActionProvider;

  private Provider<GetAllProductsAction> getAllProductsActionProvider;

  private Provider<SaveSelectedProductAction> saveSelectedProductActionProvider;

  private Provider<DefaultUpdateSelectedProductAction> defaultUpdateSelectedProductActionProvider;

  private Provider<DefaultProductDelegate> defaultProductDelegateProvider;

  private Provider<TimeProvider> timeProvider;

  private Provider<DefaultConfigureTimePickerAction> defaultConfigureTimePickerActionProvider;

  private Provider<DefaultTimeSelectionDelegate> defaultTimeSelectionDelegateProvider;

  // The AreaContainsPointAction from its module, cached with SingleCheck. It is shared by the
  // location-selection, verification and marker delegates, so all three test points with one
  // object.
  private Provider<AreaContainsPointAction> provideProvider;

  private Provider<DefaultLocationSelectionDelegate> defaultLocationSelectionDelegateProvider;

  private Provider<MyLocationProvider> myLocationProvider;

  private Provider<DefaultGetUserLocationAction> defaultGetUserLocationActionProvider;

  private Provider<DefaultUserLocationDelegate> defaultUserLocationDelegateProvider;

  private Provider<DefaultInquireRideAction> defaultInquireRideActionProvider;

  private Provider<DefaultValidateBookingTimeAction> defaultValidateBookingTimeActionProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  // Binds CreateBookingOptionsAction to its default class. It is cached by SingleCheck and goes
  // only to the verification delegate.
  private Provider<CreateBookingOptionsAction> bindProvider3;

  private Provider<DefaultCreateBookingOptionsAction> defaultCreateBookingOptionsActionProvider;

  private Provider<DefaultVerificationDelegate> defaultVerificationDelegateProvider;

  // A persisted Boolean built from KnotModule and SharedPreferences and cached by DoubleCheck. The
  // should-show action reads it and the set-seen action writes it, and both hold this same object.
  private Provider<PersistedValue<Boolean>> ticketReminderPersistedValueProvider;

  private Provider<DefaultShouldShowTicketReminderAction> defaultShouldShowTicketReminderActionProvider;

  private Provider<DefaultSetTicketReminderSeenAction> defaultSetTicketReminderSeenActionProvider;

  // The dialog event queue written by the ticket-reminder and payment-reminder delegates and read
  // by the dialog delegate. It is cached so all three hold one queue.
  private Provider<EventQueue<DialogData<DialogEvent>>> provideDialogEventsProvider;

  private Provider<DefaultTicketReminderDelegate> defaultTicketReminderDelegateProvider;

  // A set of the thirteen delegates that register with the knot. SetFactory builds a new Set on
  // each get(), but every element comes from a DoubleCheck provider, so the set holds the same
  // delegate instances the view models receive.
  private Provider<Set<PrimeRegistrar<State>>> setOfPrimeRegistrarOfStateProvider;

  private Provider<DefaultBottomSheetDelegate> defaultBottomSheetDelegateProvider;

  private Provider<TimeSelectionBottomSheetContent> timeSelectionBottomSheetContentProvider;

  // The origin and destination contents are produced by two different module methods from the same
  // location-selection delegate. Both are unscoped.
  private Provider<LocationSelectionBottomSheetContent> provideOriginContentProvider;

  private Provider<LocationSelectionBottomSheetContent> provideDestinationContentProvider;

  private Provider<FixedStationBottomSheetContent> fixedStationBottomSheetContentProvider;

  private Provider<OptionsBottomSheetContent> optionsBottomSheetContentProvider;

  private Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

  private Provider<DefaultSnackbarDelegate> defaultSnackbarDelegateProvider;

  private Provider<DefaultNavigateDelegate> defaultNavigateDelegateProvider;

  private Provider<GetPaymentMethodTypesAction> getPaymentMethodTypesActionProvider;

  private Provider<GetPaymentMethodsAction> getPaymentMethodsActionProvider;

  private Provider<FindPreferredPaymentMethodAction> findPreferredPaymentMethodActionProvider;

  private Provider<DefaultShouldShowPaymentMethodReminderAction> defaultShouldShowPaymentMethodReminderActionProvider;

  private Provider<DefaultPaymentMethodReminderDelegate> defaultPaymentMethodReminderDelegateProvider;

  private Provider<DefaultDialogDelegate> defaultDialogDelegateProvider;

  // The four view-model providers are each cached. Only the holder requests them, and it is cached
  // too.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<DefaultMarkerDelegate> defaultMarkerDelegateProvider;

  private Provider<ServiceAreaCreator> serviceAreaCreatorProvider;

  private Provider<DefaultServiceAreaDelegate> defaultServiceAreaDelegateProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<DrawerRepository> drawerRepoProvider;

  private Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider;

  private Provider<DefaultMenuIconDelegate> defaultMenuIconDelegateProvider;

  private Provider<DefaultRideStateTrackingDelegate> defaultRideStateTrackingDelegateProvider;

  private Provider<ButtonsViewModel> buttonsViewModelProvider;

  // Reached by viewModelHolder(). Its first get() builds the whole chain of dependencies that the
  // holder's factory pulls in.
  private Provider<RideCreationViewModelHolder> rideCreationViewModelHolderProvider;

  private final DaggerRideCreationComponent rideCreationComponent = this;

  // Private, so instances come only through Builder.build(), which has already filled defaults or
  // rejected missing parameters. No argument is null by the time it arrives here.
  private DaggerRideCreationComponent(KnotModule knotModuleParam,
      GeocoderModule geocoderModuleParam, LanguageModule languageModuleParam,
      AreaContainsPointActionModule areaContainsPointActionModuleParam,
      LocationSelectionBottomSheetContentModule locationSelectionBottomSheetContentModuleParam,
      ProductPickerComponent productPickerComponentParam, BaseComponent baseComponentParam,
      DrawerComponent drawerComponentParam, PaymentActionsComponent paymentActionsComponentParam,
      ProductComponent productComponentParam, MarketingComponent marketingComponentParam) {

    initialize(knotModuleParam, geocoderModuleParam, languageModuleParam,
        areaContainsPointActionModuleParam, locationSelectionBottomSheetContentModuleParam,
        productPickerComponentParam, baseComponentParam, drawerComponentParam,
        paymentActionsComponentParam, productComponentParam, marketingComponentParam);

  }

  // Returns a fresh Builder on each call. Builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // The assignments run in dependency order. Each Factory.create(...) captures the current value
  // of the provider fields passed in, so a field read before it is assigned would be captured as
  // null and fail only at get() time. For example, the snackbar queue is assigned before the
  // location-permission delegate, and that delegate is assigned before the registrar set that
  // lists it. Move a line only together with everything that reads its field. Nothing is
  // instantiated here apart from provider wrappers.
  @SuppressWarnings("unchecked")
  private void initialize(final KnotModule knotModuleParam,
      final GeocoderModule geocoderModuleParam, final LanguageModule languageModuleParam,
      final AreaContainsPointActionModule areaContainsPointActionModuleParam,
      final LocationSelectionBottomSheetContentModule locationSelectionBottomSheetContentModuleParam,
      final ProductPickerComponent productPickerComponentParam,
      final BaseComponent baseComponentParam, final DrawerComponent drawerComponentParam,
      final PaymentActionsComponent paymentActionsComponentParam,
      final ProductComponent productComponentParam,
      final MarketingComponent marketingComponentParam) {

    // The knot is created first because eleven later delegate factories and the holder capture
    // this field.
    provideKnotProvider =
        DoubleCheck.provider(KnotModule_ProvideKnotFactory.create(knotModuleParam));
    provideDisposablesProvider = DoubleCheck.provider(KnotModule_ProvideDisposablesFactory.create(knotModuleParam));
    // Getter wrappers adapt an upstream component accessor to a Provider and add no caching, so
    // the DoubleCheck around the announcements delegate is what makes that delegate a single
    // instance.
    this.notificationSenderProvider = new NotificationSenderGetter(baseComponentParam);
    this.defaultAnnouncementsDelegateProvider = DoubleCheck.provider(DefaultAnnouncementsDelegate_Factory.create(notificationSenderProvider));
    this.permissionRepositoryProvider = new PermissionRepositoryGetter(baseComponentParam);
    this.provideSnackbarEventQueueProvider = DoubleCheck.provider(KnotModule_ProvideSnackbarEventQueueFactory.create(knotModuleParam));
    // The location-permission delegate receives the permission repository, the snackbar queue and
    // the disposables. All three must already be assigned above.
    this.defaultLocationPermissionDelegateProvider = DoubleCheck.provider(DefaultLocationPermissionDelegate_Factory.create(permissionRepositoryProvider, provideSnackbarEventQueueProvider, provideDisposablesProvider));
    this.iokiServiceProvider = new IokiServiceGetter(baseComponentParam);
    // Unwrapped on purpose for this step: the raw factory is later cast to Provider when the
    // options delegate is built.
    this.defaultCreateRideActionProvider = DefaultCreateRideAction_Factory.create(iokiServiceProvider);
    this.sharedPreferencesProvider = new SharedPreferencesGetter(baseComponentParam);
    this.sharedPrefsPassengerRepositoryProvider = SharedPrefsPassengerRepository_Factory.create(sharedPreferencesProvider);
    // The raw cast lets a Provider of the concrete SharedPrefsPassengerRepository stand in for
    // Provider<PassengerRepository>. SingleCheck then makes the save action (here) and the
    // booking-options action (below) share one repository.
    this.bindProvider = SingleCheck.provider((Provider) sharedPrefsPassengerRepositoryProvider);
    this.defaultSaveDefaultPassengerActionProvider = DefaultSaveDefaultPassengerAction_Factory.create(bindProvider);
    this.bindProvider2 = SingleCheck.provider((Provider) defaultSaveDefaultPassengerActionProvider);
    this.timeFormatterProvider = new TimeFormatterGetter(baseComponentParam);
    this.defaultFormatBookingTimeActionProvider = DefaultFormatBookingTimeAction_Factory.create(timeFormatterProvider);
    this.provideNavigationEventQueueProvider = DoubleCheck.provider(KnotModule_ProvideNavigationEventQueueFactory.create(knotModuleParam));
    // The options delegate takes six inputs: the knot, the create-ride action, the save-passenger
    // binding, the booking-time formatter, and the navigation and snackbar queues. Each is
    // assigned on an earlier line.
    this.defaultOptionsDelegateProvider = DoubleCheck.provider(DefaultOptionsDelegate_Factory.create(provideKnotProvider, (Provider) defaultCreateRideActionProvider, bindProvider2, (Provider) defaultFormatBookingTimeActionProvider, provideNavigationEventQueueProvider, provideSnackbarEventQueueProvider));
    this.contextProvider = new ContextGetter(baseComponentParam);
    // The Context getter must exist before this line, which is why contextProvider is assigned
    // here rather than among the earlier fields.
    this.providePlacesLocaleProvider = LanguageModule_ProvidePlacesLocaleFactory.create(languageModuleParam, contextProvider);
    // Geocoder construction depends on both the context and the locale providers assigned just
    // above.
    this.provideGeocoderProvider = SingleCheck.provider(GeocoderModule_ProvideGeocoderFactory.create(geocoderModuleParam, contextProvider, providePlacesLocaleProvider));
    this.addressFormatterProvider = new AddressFormatterGetter(baseComponentParam);
    this.ioSchedulerProvider = new IoSchedulerGetter(baseComponentParam);
    // Reverse geocoding runs on the IO scheduler passed here. The address formatter turns results
    // into display text.
    this.defaultReverseGeocodeActionProvider = SingleCheck.provider(DefaultReverseGeocodeAction_Factory.create(provideGeocoderProvider, addressFormatterProvider, ioSchedulerProvider));
    this.computationSchedulerProvider = new ComputationSchedulerGetter(baseComponentParam);
    // The delegate gets the cached reverse-geocode action plus the computation scheduler assigned
    // on the previous line.
    this.defaultReverseGeocodingDelegateProvider = DoubleCheck.provider(DefaultReverseGeocodingDelegate_Factory.create((Provider) defaultReverseGeocodeActionProvider, computationSchedulerProvider));
    this.defaultMapDelegateProvider = DoubleCheck.provider(DefaultMapDelegate_Factory.create(provideKnotProvider));
    this.defaultMyLocationButtonDelegateProvider = DoubleCheck.provider(DefaultMyLocationButtonDelegate_Factory.create(provideKnotProvider));
    this.defaultBackButtonDelegateProvider = DoubleCheck.provider(DefaultBackButtonDelegate_Factory.create(provideKnotProvider));
    // Product id, selected-product getter, viewport action and update action all feed the product
    // delegate created below them.
    this.provideProductIdProvider = DoubleCheck.provider(KnotModule_ProvideProductIdFactory.create(knotModuleParam));
    this.getSelectedProductActionProvider = new GetSelectedProductActionGetter(productPickerComponentParam);
    this.bootstrapRepositoryProvider = new BootstrapRepositoryGetter(baseComponentParam);
    this.defaultGetRecommendedMapViewportActionProvider = SingleCheck.provider(DefaultGetRecommendedMapViewportAction_Factory.create(bootstrapRepositoryProvider));
    this.getAllProductsActionProvider = new GetAllProductsActionGetter(productComponentParam);
    this.saveSelectedProductActionProvider = new SaveSelectedProductActionGetter(productPickerComponentParam);
    // Unscoped: the update action is rebuilt on each get() from the product-list and
    // save-selected-product getters. Its only consumer, the product delegate, is cached.
    this.defaultUpdateSelectedProductActionProvider = DefaultUpdateSelectedProductAction_Factory.create(getAllProductsActionProvider, saveSelectedProductActionProvider);
    this.defaultProductDelegateProvider = DoubleCheck.provider(DefaultProductDelegate_Factory.create(provideProductIdProvider, getSelectedProductActionProvider, (Provider) defaultGetRecommendedMapViewportActionProvider, (Provider) defaultUpdateSelectedProductActionProvider));
    this.timeProvider = new TimeProviderGetter(baseComponentParam);
    // The time-picker configuration action and the validate-booking-time action below both use the
    // same TimeProvider getter.
    this.defaultConfigureTimePickerActionProvider = SingleCheck.provider(DefaultConfigureTimePickerAction_Factory.create(timeProvider));
    this.defaultTimeSelectionDelegateProvider = DoubleCheck.provider(DefaultTimeSelectionDelegate_Factory.create(provideKnotProvider, (Provider) defaultConfigureTimePickerActionProvider));
    // The area check has no dependencies beyond its module, so it can be created here just before
    // its first consumer.
    this.provideProvider = SingleCheck.provider(AreaContainsPointActionModule_ProvideFactory.create(areaContainsPointActionModuleParam));
    this.defaultLocationSelectionDelegateProvider = DoubleCheck.provider(DefaultLocationSelectionDelegate_Factory.create(provideKnotProvider, provideProvider));
    this.myLocationProvider = new MyLocationProviderGetter(baseComponentParam);
    // The user-location action combines the permission repository assigned near the top with the
    // location provider getter from the line above.
    this.defaultGetUserLocationActionProvider = SingleCheck.provider(DefaultGetUserLocationAction_Factory.create(permissionRepositoryProvider, myLocationProvider));
    this.defaultUserLocationDelegateProvider = DoubleCheck.provider(DefaultUserLocationDelegate_Factory.create(provideKnotProvider, (Provider) defaultGetUserLocationActionProvider));
    this.defaultInquireRideActionProvider = SingleCheck.provider(DefaultInquireRideAction_Factory.create(iokiServiceProvider));
    this.defaultValidateBookingTimeActionProvider = SingleCheck.provider(DefaultValidateBookingTimeAction_Factory.create(timeProvider));
    this.userProfileRepositoryProvider = new UserProfileRepositoryGetter(baseComponentParam);
    // The booking-options action reuses bindProvider, the SingleCheck-cached passenger repository,
    // so booking options read the same repository object the save action writes through.
    this.defaultCreateBookingOptionsActionProvider = DefaultCreateBookingOptionsAction_Factory.create(bindProvider, userProfileRepositoryProvider);
    this.bindProvider3 = SingleCheck.provider((Provider) defaultCreateBookingOptionsActionProvider);
    // Verification pulls together the inquire-ride, area-check, booking-time validation and
    // booking-options actions with the snackbar queue and computation scheduler. Every one of
    // these must be assigned earlier in this method.
    this.defaultVerificationDelegateProvider = DoubleCheck.provider(DefaultVerificationDelegate_Factory.create((Provider) defaultInquireRideActionProvider, provideProvider, (Provider) defaultValidateBookingTimeActionProvider, bindProvider3, provideSnackbarEventQueueProvider, computationSchedulerProvider));
    // The persisted value is cached with DoubleCheck so the two ticket-reminder actions built next
    // cannot end up with different objects.
    this.ticketReminderPersistedValueProvider = DoubleCheck.provider(KnotModule_ProvideTicketReminderPersistedValue$feature_ride_creation_releaseFactory.create(knotModuleParam, sharedPreferencesProvider));
    this.defaultShouldShowTicketReminderActionProvider = DefaultShouldShowTicketReminderAction_Factory.create(ticketReminderPersistedValueProvider);
    this.defaultSetTicketReminderSeenActionProvider = DefaultSetTicketReminderSeenAction_Factory.create(ticketReminderPersistedValueProvider);
    this.provideDialogEventsProvider = DoubleCheck.provider(KnotModule_ProvideDialogEventsFactory.create(knotModuleParam));
    this.defaultTicketReminderDelegateProvider = DoubleCheck.provider(DefaultTicketReminderDelegate_Factory.create(provideKnotProvider, (Provider) defaultShouldShowTicketReminderActionProvider, (Provider) defaultSetTicketReminderSeenActionProvider, provideDialogEventsProvider, provideDisposablesProvider));
    // The builder is sized for 13 individual providers and 0 collection providers, which must
    // match the 13 addProvider calls. Adding or removing a registrar means changing that count.
    // Delegates absent from this list, such as snackbar, navigate, dialog, payment reminder,
    // marker, service area, menu icon and ride-state tracking, reach the holder only through a
    // view model, if at all.
    this.setOfPrimeRegistrarOfStateProvider = SetFactory.<PrimeRegistrar<State>>builder(13, 0).addProvider(defaultAnnouncementsDelegateProvider).addProvider(defaultLocationPermissionDelegateProvider).addProvider(defaultOptionsDelegateProvider).addProvider(defaultReverseGeocodingDelegateProvider).addProvider(defaultMapDelegateProvider).addProvider(defaultMyLocationButtonDelegateProvider).addProvider(defaultBackButtonDelegateProvider).addProvider(defaultProductDelegateProvider).addProvider(defaultTimeSelectionDelegateProvider).addProvider(defaultLocationSelectionDelegateProvider).addProvider(defaultUserLocationDelegateProvider).addProvider(defaultVerificationDelegateProvider).addProvider(defaultTicketReminderDelegateProvider).build();
    // Each bottom-sheet content factory is unscoped. The contents share the cached delegates they
    // are built from, such as the time-selection, location-selection and options delegates.
    this.timeSelectionBottomSheetContentProvider = TimeSelectionBottomSheetContent_Factory.create((Provider) defaultTimeSelectionDelegateProvider);
    this.provideOriginContentProvider = LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory.create(locationSelectionBottomSheetContentModuleParam, (Provider) defaultLocationSelectionDelegateProvider);
    this.provideDestinationContentProvider = LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory.create(locationSelectionBottomSheetContentModuleParam, (Provider) defaultLocationSelectionDelegateProvider);
    this.fixedStationBottomSheetContentProvider = FixedStationBottomSheetContent_Factory.create((Provider) defaultLocationSelectionDelegateProvider);
    this.optionsBottomSheetContentProvider = OptionsBottomSheetContent_Factory.create((Provider) defaultOptionsDelegateProvider);
    // The bottom-sheet delegate needs all five content providers, so it is assigned after them.
    this.defaultBottomSheetDelegateProvider = DoubleCheck.provider(DefaultBottomSheetDelegate_Factory.create(provideKnotProvider, timeSelectionBottomSheetContentProvider, provideOriginContentProvider, provideDestinationContentProvider, fixedStationBottomSheetContentProvider, optionsBottomSheetContentProvider));
    this.bottomSheetViewModelProvider = DoubleCheck.provider(BottomSheetViewModel_Factory.create(defaultBottomSheetDelegateProvider));
    this.defaultSnackbarDelegateProvider = DoubleCheck.provider(DefaultSnackbarDelegate_Factory.create(provideSnackbarEventQueueProvider));
    this.defaultNavigateDelegateProvider = DoubleCheck.provider(DefaultNavigateDelegate_Factory.create(provideNavigationEventQueueProvider));
    this.getPaymentMethodTypesActionProvider = new GetPaymentMethodTypesActionGetter(paymentActionsComponentParam);
    this.getPaymentMethodsActionProvider = new GetPaymentMethodsActionGetter(paymentActionsComponentParam);
    this.findPreferredPaymentMethodActionProvider = new FindPreferredPaymentMethodActionGetter(paymentActionsComponentParam);
    // The payment-reminder check is built from three payment getters. It is unscoped, and its only
    // consumer is the cached delegate on the next line.
    this.defaultShouldShowPaymentMethodReminderActionProvider = DefaultShouldShowPaymentMethodReminderAction_Factory.create(getPaymentMethodTypesActionProvider, getPaymentMethodsActionProvider, findPreferredPaymentMethodActionProvider);
    this.defaultPaymentMethodReminderDelegateProvider = DoubleCheck.provider(DefaultPaymentMethodReminderDelegate_Factory.create(provideKnotProvider, (Provider) defaultShouldShowPaymentMethodReminderActionProvider, provideNavigationEventQueueProvider, provideDialogEventsProvider, provideDisposablesProvider));
    this.defaultDialogDelegateProvider = DoubleCheck.provider(DefaultDialogDelegate_Factory.create(provideDialogEventsProvider));
    // MainViewModel takes ten provider arguments. The back-button delegate fills two of those
    // positions, and because it is cached both positions receive the same instance.
    this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create((Provider) defaultLocationPermissionDelegateProvider, (Provider) defaultSnackbarDelegateProvider, (Provider) defaultNavigateDelegateProvider, (Provider) defaultBackButtonDelegateProvider, (Provider) defaultBackButtonDelegateProvider, (Provider) defaultTimeSelectionDelegateProvider, (Provider) defaultLocationSelectionDelegateProvider, (Provider) defaultPaymentMethodReminderDelegateProvider, (Provider) defaultTicketReminderDelegateProvider, (Provider) defaultDialogDelegateProvider));
    this.defaultMarkerDelegateProvider = DoubleCheck.provider(DefaultMarkerDelegate_Factory.create(provideKnotProvider, provideProvider));
    this.serviceAreaCreatorProvider = new ServiceAreaCreatorGetter(baseComponentParam);
    this.defaultServiceAreaDelegateProvider = DoubleCheck.provider(DefaultServiceAreaDelegate_Factory.create(provideKnotProvider, serviceAreaCreatorProvider));
    // The map view model combines the map, marker, service-area and user-location delegates. The
    // map and user-location delegates are the same instances that sit in the registrar set.
    this.mapViewModelProvider = DoubleCheck.provider(MapViewModel_Factory.create((Provider) defaultMapDelegateProvider, (Provider) defaultMarkerDelegateProvider, (Provider) defaultServiceAreaDelegateProvider, (Provider) defaultUserLocationDelegateProvider));
    this.drawerRepoProvider = new DrawerRepoGetter(drawerComponentParam);
    this.streamMarketingMessagesActionProvider = new StreamMarketingMessagesActionGetter(marketingComponentParam);
    this.defaultMenuIconDelegateProvider = DoubleCheck.provider(DefaultMenuIconDelegate_Factory.create(drawerRepoProvider, streamMarketingMessagesActionProvider));
    this.defaultRideStateTrackingDelegateProvider = DoubleCheck.provider(DefaultRideStateTrackingDelegate_Factory.create(provideKnotProvider));
    // The buttons view model also gets the cached back-button delegate in two argument positions,
    // next to the menu-icon, my-location and ride-state-tracking delegates.
    this.buttonsViewModelProvider = DoubleCheck.provider(ButtonsViewModel_Factory.create((Provider) defaultMenuIconDelegateProvider, (Provider) defaultMyLocationButtonDelegateProvider, (Provider) defaultBackButtonDelegateProvider, (Provider) defaultBackButtonDelegateProvider, (Provider) defaultRideStateTrackingDelegateProvider));
    // Assigned last because it captures the knot, the disposables, the registrar set and all four
    // view-model providers, each of which must already be set.
    this.rideCreationViewModelHolderProvider = DoubleCheck.provider(RideCreationViewModelHolder_Factory.create(provideKnotProvider, provideDisposablesProvider, setOfPrimeRegistrarOfStateProvider, bottomSheetViewModelProvider, mainViewModelProvider, mapViewModelProvider, buttonsViewModelProvider));
  }

  // Each call returns the one cached holder. The first call builds it and the graph it needs.
  // Later calls reuse that holder.
  @Override
  public RideCreationViewModelHolder viewModelHolder() {
    return rideCreationViewModelHolderProvider.get();
  }

  // Each get() calls BaseComponent.notificationSender() again. A null from it becomes a
  // NullPointerException from checkNotNullFromComponent. It feeds only the announcements delegate.
  private static final class NotificationSenderGetter implements Provider<NotificationSender> {
    private final BaseComponent baseComponent;

    NotificationSenderGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NotificationSender get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.notificationSender());
    }
  }

  // Fetches the marketing-message stream action from MarketingComponent on each get(). The
  // menu-icon delegate is its only consumer.
  private static final class StreamMarketingMessagesActionGetter implements Provider<StreamMarketingMessagesAction> {
    private final MarketingComponent marketingComponent;

    StreamMarketingMessagesActionGetter(MarketingComponent marketingComponent) {
      this.marketingComponent = marketingComponent;
    }

    @Override
    public StreamMarketingMessagesAction get() {
      return Preconditions.checkNotNullFromComponent(marketingComponent.streamMarketingMessagesAction());
    }
  }

  // Supplies the service-area creator used by the service-area delegate behind the map view model.
  private static final class ServiceAreaCreatorGetter implements Provider<ServiceAreaCreator> {
    private final BaseComponent baseComponent;

    ServiceAreaCreatorGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ServiceAreaCreator get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.serviceAreaCreator());
    }
  }

  // Reads the drawer repository from DrawerComponent. Together with the marketing getter it feeds
  // the menu-icon delegate.
  private static final class DrawerRepoGetter implements Provider<DrawerRepository> {
    private final DrawerComponent drawerComponent;

    DrawerRepoGetter(DrawerComponent drawerComponent) {
      this.drawerComponent = drawerComponent;
    }

    @Override
    public DrawerRepository get() {
      return Preconditions.checkNotNullFromComponent(drawerComponent.drawerRepo());
    }
  }

  // The three payment getters are used only to build the should-show-payment-reminder action.
  private static final class FindPreferredPaymentMethodActionGetter implements Provider<FindPreferredPaymentMethodAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    FindPreferredPaymentMethodActionGetter(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public FindPreferredPaymentMethodAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.findPreferredPaymentMethodAction());
    }
  }

  // Asks PaymentActionsComponent for the payment-methods action. A null result throws instead of
  // being passed on.
  private static final class GetPaymentMethodsActionGetter implements Provider<GetPaymentMethodsAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    GetPaymentMethodsActionGetter(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public GetPaymentMethodsAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodsAction());
    }
  }

  // Supplies the payment-method-types action, the first argument of the payment-reminder check.
  private static final class GetPaymentMethodTypesActionGetter implements Provider<GetPaymentMethodTypesAction> {
    private final PaymentActionsComponent paymentActionsComponent;

    GetPaymentMethodTypesActionGetter(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = paymentActionsComponent;
    }

    @Override
    public GetPaymentMethodTypesAction get() {
      return Preconditions.checkNotNullFromComponent(paymentActionsComponent.getPaymentMethodTypesAction());
    }
  }

  // The address formatter reaches only the reverse-geocode action.
  private static final class AddressFormatterGetter implements Provider<AddressFormatter> {
    private final BaseComponent baseComponent;

    AddressFormatterGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AddressFormatter get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.addressFormatter());
    }
  }

  // This Scheduler getter and IoSchedulerGetter return the same type. They differ only in which
  // BaseComponent accessor they call, so the field that holds each one decides which scheduler a
  // consumer gets.
  private static final class ComputationSchedulerGetter implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    ComputationSchedulerGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.computationScheduler());
    }
  }

  // Used unwrapped by the locale factory and the geocoder factory, so the context accessor may be
  // called more than once.
  private static final class ContextGetter implements Provider<Context> {
    private final BaseComponent baseComponent;

    ContextGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.context());
    }
  }

  // Returns BaseComponent.ioScheduler(), which the reverse-geocode action runs on.
  private static final class IoSchedulerGetter implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    IoSchedulerGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.ioScheduler());
    }
  }

  // Shared source for the passenger repository and the ticket-reminder persisted value.
  private static final class SharedPreferencesGetter implements Provider<SharedPreferences> {
    private final BaseComponent baseComponent;

    SharedPreferencesGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferences());
    }
  }

  // Provides the formatter that the booking-time formatting action wraps.
  private static final class TimeFormatterGetter implements Provider<TimeFormatter> {
    private final BaseComponent baseComponent;

    TimeFormatterGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeFormatter get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeFormatter());
    }
  }

  // One IokiService accessor backs both the create-ride and inquire-ride actions. Whether they get
  // the same object depends on BaseComponent.
  private static final class IokiServiceGetter implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    IokiServiceGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  // Read by the location-permission delegate and by the user-location action.
  private static final class PermissionRepositoryGetter implements Provider<PermissionRepository> {
    private final BaseComponent baseComponent;

    PermissionRepositoryGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PermissionRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.permissionRepository());
    }
  }

  // Taken from ProductComponent rather than the product picker. It is used only when updating the
  // selected product.
  private static final class GetAllProductsActionGetter implements Provider<GetAllProductsAction> {
    private final ProductComponent productComponent;

    GetAllProductsActionGetter(ProductComponent productComponent) {
      this.productComponent = productComponent;
    }

    @Override
    public GetAllProductsAction get() {
      return Preconditions.checkNotNullFromComponent(productComponent.getAllProductsAction());
    }
  }

  // Comes from ProductPickerComponent and is paired with the product list in the
  // update-selected-product action.
  private static final class SaveSelectedProductActionGetter implements Provider<SaveSelectedProductAction> {
    private final ProductPickerComponent productPickerComponent;

    SaveSelectedProductActionGetter(ProductPickerComponent productPickerComponent) {
      this.productPickerComponent = productPickerComponent;
    }

    @Override
    public SaveSelectedProductAction get() {
      return Preconditions.checkNotNullFromComponent(productPickerComponent.saveSelectedProductAction());
    }
  }

  // Supplies the time source for both the time-picker setup and the booking-time validation.
  private static final class TimeProviderGetter implements Provider<TimeProvider> {
    private final BaseComponent baseComponent;

    TimeProviderGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeProvider get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeProvider());
    }
  }

  // Used only by the booking-options action, alongside the passenger repository.
  private static final class UserProfileRepositoryGetter implements Provider<UserProfileRepository> {
    private final BaseComponent baseComponent;

    UserProfileRepositoryGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.userProfileRepository());
    }
  }

  // Location source for the user-location action, which also checks the permission repository.
  private static final class MyLocationProviderGetter implements Provider<MyLocationProvider> {
    private final BaseComponent baseComponent;

    MyLocationProviderGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public MyLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.myLocationProvider());
    }
  }

  // The recommended-viewport action is the sole consumer of the bootstrap repository.
  private static final class BootstrapRepositoryGetter implements Provider<BootstrapRepository> {
    private final BaseComponent baseComponent;

    BootstrapRepositoryGetter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BootstrapRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository());
    }
  }

  // Reads the currently selected product from ProductPickerComponent for the product delegate.
  private static final class GetSelectedProductActionGetter implements Provider<GetSelectedProductAction> {
    private final ProductPickerComponent productPickerComponent;

    GetSelectedProductActionGetter(ProductPickerComponent productPickerComponent) {
      this.productPickerComponent = productPickerComponent;
    }

    @Override
    public GetSelectedProductAction get() {
      return Preconditions.checkNotNullFromComponent(productPickerComponent.getSelectedProductAction());
    }
  }

  // Collects constructor inputs. Each setter rejects null at once with a NullPointerException, and
  // calling a setter again replaces the earlier value.
  public static final class Builder {
    private KnotModule knotModule;

    private GeocoderModule geocoderModule;

    private LanguageModule languageModule;

    private AreaContainsPointActionModule areaContainsPointActionModule;

    private LocationSelectionBottomSheetContentModule locationSelectionBottomSheetContentModule;

    private BaseComponent baseComponent;

    private ProductPickerComponent productPickerComponent;

    private DrawerComponent drawerComponent;

    private PaymentActionsComponent paymentActionsComponent;

    private ProductComponent productComponent;

    private MarketingComponent marketingComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, so only the first missing requirement is reported. The knot
     * module is checked first, then the four optional modules get new default instances, then the
     * six components are checked. For example, a builder given only baseComponent and knotModule
     * fails on ProductPickerComponent, not BaseComponent.
     */
    public RideCreationComponent build() {
      // KnotModule has no fallback, unlike the next four modules, so leaving it unset always
      // throws here.
      if (knotModule == null) {
        throw new IllegalStateException(KnotModule.class.getCanonicalName() + " must be set");
      }
      // Geocoder, language, area-check and bottom-sheet-content modules are created with their
      // no-argument constructors when not supplied.
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (areaContainsPointActionModule == null) {
        this.areaContainsPointActionModule = new AreaContainsPointActionModule();
      }
      if (locationSelectionBottomSheetContentModule == null) {
        this.locationSelectionBottomSheetContentModule = new LocationSelectionBottomSheetContentModule();
      }
      // From here on, every missing component throws IllegalStateException naming its class.
      if (productPickerComponent == null) {
        throw new IllegalStateException(ProductPickerComponent.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      if (drawerComponent == null) {
        throw new IllegalStateException(DrawerComponent.class.getCanonicalName() + " must be set");
      }
      if (paymentActionsComponent == null) {
        throw new IllegalStateException(PaymentActionsComponent.class.getCanonicalName() + " must be set");
      }
      if (productComponent == null) {
        throw new IllegalStateException(ProductComponent.class.getCanonicalName() + " must be set");
      }
      if (marketingComponent == null) {
        throw new IllegalStateException(MarketingComponent.class.getCanonicalName() + " must be set");
      }
      // Argument order must match the private constructor's parameter list. Note that
      // productPickerComponent comes before baseComponent here, unlike the field order in this
      // Builder.
      return new DaggerRideCreationComponent(knotModule, geocoderModule, languageModule, areaContainsPointActionModule, locationSelectionBottomSheetContentModule, productPickerComponent, baseComponent, drawerComponent, paymentActionsComponent, productComponent, marketingComponent);
    }

    /**
     * Required: build() throws if this is never called.
     */
    public Builder knotModule(KnotModule knotModule) {
      this.knotModule = Preconditions.checkNotNull(knotModule);
      return this;
    }

    /**
     * Optional: when omitted, build() uses a new GeocoderModule.
     */
    public Builder geocoderModule(GeocoderModule geocoderModule) {
      this.geocoderModule = Preconditions.checkNotNull(geocoderModule);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder areaContainsPointActionModule(
        AreaContainsPointActionModule areaContainsPointActionModule) {
      this.areaContainsPointActionModule = Preconditions.checkNotNull(areaContainsPointActionModule);
      return this;
    }

    public Builder locationSelectionBottomSheetContentModule(
        LocationSelectionBottomSheetContentModule locationSelectionBottomSheetContentModule) {
      this.locationSelectionBottomSheetContentModule = Preconditions.checkNotNull(locationSelectionBottomSheetContentModule);
      return this;
    }

    /**
     * Required. It supplies both the selected-product getter and the save-selected-product getter.
     */
    public Builder productPickerComponent(ProductPickerComponent productPickerComponent) {
      this.productPickerComponent = Preconditions.checkNotNull(productPickerComponent);
      return this;
    }

    /**
     * Required. Most upstream getters in this class read from it.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder drawerComponent(DrawerComponent drawerComponent) {
      this.drawerComponent = Preconditions.checkNotNull(drawerComponent);
      return this;
    }

    /**
     * Required. It provides all three payment actions used by the payment-reminder check.
     */
    public Builder paymentActionsComponent(PaymentActionsComponent paymentActionsComponent) {
      this.paymentActionsComponent = Preconditions.checkNotNull(paymentActionsComponent);
      return this;
    }

    public Builder productComponent(ProductComponent productComponent) {
      this.productComponent = Preconditions.checkNotNull(productComponent);
      return this;
    }

    /**
     * Required. Its stream action feeds the menu-icon delegate.
     */
    public Builder marketingComponent(MarketingComponent marketingComponent) {
      this.marketingComponent = Preconditions.checkNotNull(marketingComponent);
      return this;
    }
  }
}
