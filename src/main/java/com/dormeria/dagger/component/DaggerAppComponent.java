/*
 * Assembles the app-wide object graph and hands it out. The Builder collects module instances,
 * default-constructs the optional ones and throws for required ones that are missing; the
 * constructor keeps the modules its accessor methods still call, then runs initialize and
 * initialize2 to wire every Provider field. Shared objects sit behind DoubleCheck providers, so
 * each is created on the first get() and reused for the component's life, while unwrapped
 * factories and the private helper methods build a new object on every call. Network access runs
 * from user auth storage through header and interceptor providers into OkHttp, Retrofit, a raw
 * service and then the decorated service that most repositories, actions and view models take. The
 * public AppComponent methods read these fields, and the ViewModel map wired last feeds the
 * ViewModelFactory.
 */
package com.dormeria.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.api.IokiApi;
import com.dormeria.api.decorator.IokiServiceDecoratorFactory;
import com.dormeria.api.retrofit.ApiErrorsParser;
import com.dormeria.api.retrofit.IokiApiModule;
import com.dormeria.api.retrofit.IokiApiModule_ProvideApiErrorParserFactory;
import com.dormeria.api.retrofit.IokiApiModule_ProvideIokiApiFactory;
import com.dormeria.api.retrofit.OkHttpModule;
import com.dormeria.api.retrofit.OkHttpModule_ProvideOkHttpClientFactory;
import com.dormeria.api.retrofit.RetrofitModule;
import com.dormeria.api.retrofit.RetrofitModule_ProvideMoshiConverterFactoryFactory;
import com.dormeria.api.retrofit.RetrofitModule_ProvideMoshiFactory;
import com.dormeria.api.retrofit.RetrofitModule_ProvideRetrofitFactory;
import com.dormeria.api.service.IokiService;
import com.dormeria.api.service.IokiServiceConfigurationModule;
import com.dormeria.api.service.IokiServiceConfigurationModule_ProvideBaseUrlFactory;
import com.dormeria.api.service.IokiServiceConfigurationModule_ProvideNetClientHeaderFactory;
import com.dormeria.api.service.IokiServiceModule;
import com.dormeria.api.service.IokiServiceModule_ProvideIokiService$libraries_releaseFactory;
import com.dormeria.api.service.IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory;
import com.dormeria.api.service.NetClientHeader;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.AppModule2_ProvideApplicationFactory;
import com.dormeria.dagger.AppModule2_ProvideComputationSchedulerFactory;
import com.dormeria.dagger.AppModule2_ProvideContextFactory;
import com.dormeria.dagger.AppModule2_ProvideIoSchedulerFactory;
import com.dormeria.dagger.AppModule2_ProvideIokiEnvironmentTextFactory;
import com.dormeria.dagger.AppModule2_ProvideResourcesFactory;
import com.dormeria.dagger.AppModule2_ProvideSharedPreferencesFactory;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.LanguageModule_ProvideDeviceLocaleFactory;
import com.dormeria.dagger.LanguageModule_ProvideLanguageUpdaterFactory;
import com.dormeria.dagger.LanguageModule_ProvidePlacesLocaleFactory;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory;
import com.dormeria.dagger.module.AppModule;
import com.dormeria.dagger.module.AppModule_ProvidesAppIdFactory;
import com.dormeria.dagger.module.AppModule_ProvidesAppVersionNameFactory;
import com.dormeria.dagger.module.LocationModule;
import com.dormeria.dagger.module.LocationModule_ProvideGoogleApiKeyFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationClientFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationProviderFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationRequestFactory;
import com.dormeria.dagger.module.LocationModule_ProvidesLocationSettingsClientFactory;
import com.dormeria.dagger.module.RequireLoginModule;
import com.dormeria.dagger.module.RequireLoginModule_LoginScreenTriggerFactory;
import com.dormeria.dagger.module.RequireLoginModule_LogoutListenerFactory;
import com.dormeria.dagger.module.RequireLoginModule_ProvideLogoutListenerImplementationFactory;
import com.dormeria.dagger.module.SessionActionsModule;
import com.dormeria.dagger.module.SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory;
import com.dormeria.dagger.module.SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory;
import com.dormeria.domain.payment.actions.AddPaypalPaymentMethodAction;
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction;
import com.dormeria.domain.payment.actions.CompletePaypalFlowAction;
import com.dormeria.domain.payment.actions.CreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultCompletePaypalFlowAction;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction_Factory;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction_Factory;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction_Factory;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPayOutstandingMoneyAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseAdditionalPassengersAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseBookingAction;
import com.dormeria.domain.payment.actions.DefaultPurchasePersonalDiscountAction;
import com.dormeria.domain.payment.actions.DefaultPurchasePersonalDiscountAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction_Factory;
import com.dormeria.domain.payment.actions.DefaultStartPaypalFlowAction;
import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory;
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.IsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.PayOutstandingMoneyAction;
import com.dormeria.domain.payment.actions.PurchaseAdditionalPassengersAction;
import com.dormeria.domain.payment.actions.PurchaseBookingAction;
import com.dormeria.domain.payment.actions.PurchasePersonalDiscountAction;
import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.PurchaseTipAction;
import com.dormeria.domain.payment.actions.RefreshPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryAddPaypalPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryAddStripePaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction_Factory;
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction_Factory;
import com.dormeria.domain.payment.actions.RepositoryRefreshPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RepositoryRemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryRemovePaymentMethodAction_Factory;
import com.dormeria.domain.payment.actions.RepositorySavePreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryStreamPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RepositoryStreamPaymentMethodsAction_Factory;
import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.StartPaypalFlowAction;
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository_Binder_ProvideFactory;
import com.dormeria.domain.payment.actions.util.PersistedPaymentMethodIdProvider;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository_Binder_ProvideFactory;
import com.dormeria.domain.ride.actions.DefaultGetRideAction;
import com.dormeria.domain.ride.actions.GetRideAction;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction_Factory;
import com.dormeria.domain.user.actions.DefaultUpdateUserFlagsAction;
import com.dormeria.domain.user.actions.EditUserProfileAction;
import com.dormeria.domain.user.actions.UpdateUserFlagsAction;
import com.dormeria.feature.payment.logpay.LogPayModule;
import com.dormeria.feature.payment.logpay.LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory;
import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction;
import com.dormeria.feature.user.referrals.ReferralsPromptModule;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.environment.EnvironmentModule;
import com.dormeria.lib.environment.EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory;
import com.dormeria.lib.errorlogging.ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory;
import com.dormeria.lib.errorlogging.SentryMetaData;
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;
import com.dormeria.lib.incidents.IncidentProvider;
import com.dormeria.lib.incidents.dagger.IncidentModule;
import com.dormeria.lib.incidents.dagger.IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory;
import com.dormeria.lib.incidents.dagger.IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory;
import com.dormeria.lib.incidents.data.Api;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.logger.Logger;
import com.dormeria.lib.navigation.drawer.DrawerModule;
import com.dormeria.lib.navigation.drawer.DrawerModule_DrawerRepositoryFactory;
import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.lib.places.Places;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory;
import com.dormeria.lib.root.RootChecker;
import com.dormeria.lib.root.RootbeerRootChecker;
import com.dormeria.lib.root.RootbeerRootChecker_Factory;
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel;
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel_Factory;
import com.dormeria.lib.session.StartSessionAction;
import com.dormeria.lib.stripe.DefaultStripeInitAction;
import com.dormeria.lib.stripe.StripeAdapter;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.stripe.StripeModule_ProvideStripeAdapter$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeProvider;
import com.dormeria.lib.ticketing.TicketingModule;
import com.dormeria.lib.ticketing.TicketingModule_ProvidesLoadTicketAction$lib_ticketing_releaseFactory;
import com.dormeria.lib.ticketing.TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory;
import com.dormeria.lib.ticketing.action.LoadTicketAction;
import com.dormeria.lib.ticketing.tickeos.TickeosManager;
import com.dormeria.lib.tracking.TrackingConfiguration;
import com.dormeria.lib.tracking.TrackingModule;
import com.dormeria.lib.tracking.TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory;
import com.dormeria.lib.tracking.TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory;
import com.dormeria.lib.tracking.TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory;
import com.dormeria.lib.tracking.TrackingProvider;
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction;
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction_Factory;
import com.dormeria.lib.user.actions.DefaultLogoutUserAction;
import com.dormeria.lib.user.actions.DefaultLogoutUserAction_Factory;
import com.dormeria.lifecycle.AppStartListener;
import com.dormeria.lifecycle.AppStartNotifier;
import com.dormeria.lifecycle.DefaultAppStartNotifier;
import com.dormeria.lifecycle.DefaultAppStartNotifier_Factory;
import com.dormeria.lifecycle.DefaultLoginNotifier;
import com.dormeria.lifecycle.DefaultLoginNotifier_Factory;
import com.dormeria.lifecycle.DefaultLogoutNotifier;
import com.dormeria.lifecycle.DefaultLogoutNotifier_Factory;
import com.dormeria.lifecycle.LoginListener;
import com.dormeria.lifecycle.LoginNotifier;
import com.dormeria.lifecycle.LogoutListener;
import com.dormeria.lifecycle.LogoutNotifier;
import com.dormeria.marketing.AirshipMarketingAdapter;
import com.dormeria.marketing.DefaultMessageCenterStreamer;
import com.dormeria.marketing.DefaultMessageCenterStreamer_Factory;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.marketing.MarketingManagerAppStartListener;
import com.dormeria.marketing.MarketingManagerLoginListener;
import com.dormeria.marketing.MarketingManagerLogoutListener;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.marketing.MarketingModule_ProvideAirshipManager$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideDeleteMarketingMessagesAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideSetMarketingForUserAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MessageCenterStreamer;
import com.dormeria.marketing.action.DeinitializeMarketingAction;
import com.dormeria.marketing.action.DeleteMarketingMessagesAction;
import com.dormeria.marketing.action.FirebaseMessageReceivedAction;
import com.dormeria.marketing.action.GetMarketingConfigurationAction;
import com.dormeria.marketing.action.InitializeMarketingAction;
import com.dormeria.marketing.action.IsMarketingSupportedAction;
import com.dormeria.marketing.action.NewFirebaseTokenAction;
import com.dormeria.marketing.action.SetMarketingForUserAction;
import com.dormeria.marketing.action.StreamMarketingMessagesAction;
import com.dormeria.marketing.primer.action.DefaultShouldShowMarketingPrimerAction;
import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProviderImpl_Factory;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor_Factory;
import com.dormeria.plugins.authorization.AuthHeaderProvider;
import com.dormeria.plugins.authorization.AuthorizationLogoutListener;
import com.dormeria.plugins.authorization.AuthorizationModule;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthHeaderProviderFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthorizationInterceptorFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthorizationLogoutListenerFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideLogoutListenerFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthSharedPreferencesFactory;
import com.dormeria.plugins.authorization.DefaultUserAuthRepository;
import com.dormeria.plugins.authorization.UserAuthPersistence;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.authorization.UserAuthSharedPreferencesMigration;
import com.dormeria.plugins.bootstrap.BootstrapModule;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepositoryLogoutListener;
import com.dormeria.plugins.fcm.FcmTokenModule;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenReceiverFactory;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenRepositoryFactory;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenUpdaterFactory;
import com.dormeria.plugins.fcm.FcmTokenStateRepository;
import com.dormeria.plugins.fcm.FcmTokenUpdater;
import com.dormeria.plugins.firebase.FirebaseAuthenticator;
import com.dormeria.plugins.firebase.FirebaseModule;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideFirebaseAuthenticatorFactory;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideRideChangeDetectorFactory;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.notification.DismissedNotificationsRepository;
import com.dormeria.plugins.notification.NotificationManager;
import com.dormeria.plugins.notification.NotificationManager_Factory;
import com.dormeria.plugins.notification.NotificationModule;
import com.dormeria.plugins.notification.NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationProvider;
import com.dormeria.plugins.notification.NotificationSender;
import com.dormeria.plugins.permission.PermissionChecker;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionCheckerFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionRepositoryFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionRequesterFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRationaleSuppressionFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRepositoryFactory;
import com.dormeria.plugins.permission.PermissionRationaleSuppression;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.plugins.permission.PermissionRequester;
import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.plugins.ride.RideChangeDetector;
import com.dormeria.plugins.ride.RideModule;
import com.dormeria.plugins.ride.RideModule_ProvideCurrentRideRepositoryFactory;
import com.dormeria.plugins.ride.RideModule_ProvideRideObserverFactory;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.plugins.servicearea.DefaultServiceAreaCreator;
import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedSignaler;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedSubject;
import com.dormeria.plugins.userlanguage.LanguageUpdater;
import com.dormeria.plugins.userprofile.DefaultUserProfileRepository;
import com.dormeria.plugins.userprofile.UserProfileModule;
import com.dormeria.plugins.userprofile.UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_LogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileRepository$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileUpdater$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.plugins.userprofile.UserProfileRepositoryLogoutListener;
import com.dormeria.plugins.userprofile.UserProfileUpdater;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule_ProvideRideVehicleRepoFactory;
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.address.AddressFormatterModule;
import com.dormeria.ui.formatters.address.AddressFormatterModule_ProvideAddressFormatterFactory;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule;
import com.dormeria.ui.formatters.time.DateTimeModule;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeFormatterFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeFrameFormatterFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeOffsetInterceptorFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeProviderFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeSynchronizerFactory;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;
import com.dormeria.ui.screens.ViewModelFactory;
import com.dormeria.ui.screens.ViewModelFactory_Factory;
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel;
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel_Factory;
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction;
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction_Factory;
import com.dormeria.ui.screens.account.editemail.EditEmailViewModel;
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel;
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel_Factory;
import com.dormeria.ui.screens.account.editname.EditNameViewModel;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel;
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel_Factory;
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel;
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel_Factory;
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel;
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel_Factory;
import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import com.dormeria.ui.screens.main.LoginScreenTrigger;
import com.dormeria.ui.screens.main.MainActivity;
import com.dormeria.ui.screens.main.MainActivity_MembersInjector;
import com.dormeria.ui.screens.main.NavigationDrawerViewModel;
import com.dormeria.ui.screens.main.OutdatedVersionViewModel;
import com.dormeria.ui.screens.main.OutdatedVersionViewModel_Factory;
import com.dormeria.ui.screens.main.TermsOfServiceViewModel;
import com.dormeria.ui.screens.main.TermsOfServiceViewModel_Factory;
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel;
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel_Factory;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction_Factory;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction_Factory;
import com.dormeria.ui.screens.onboarding.OnboardingModule;
import com.dormeria.ui.screens.onboarding.OnboardingModule_ProvidesOnboardingPersistedValueFactory;
import com.dormeria.ui.screens.onboarding.OnboardingModule_ProvidesViewModelFactory;
import com.dormeria.ui.screens.onboarding.OnboardingViewModel;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction_Factory;
import com.dormeria.ui.screens.payment.cards.CreditCardListActions;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory;
import com.dormeria.ui.screens.payment.cards.CreditCardListViewModel;
import com.dormeria.ui.screens.payment.cards.DefaultCreditCardListViewModel;
import com.dormeria.ui.screens.payment.cards.DefaultCreditCardListViewModel_Factory;
import com.dormeria.ui.screens.payment.credits.Change;
import com.dormeria.ui.screens.payment.credits.CreditsModule;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsKnot$app_csorangeReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsViewModel;
import com.dormeria.ui.screens.payment.credits.CreditsViewModel_Factory;
import com.dormeria.ui.screens.payment.credits.SideEffect;
import com.dormeria.ui.screens.payment.credits.State;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadCreditPackagesAction;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadCreditPackagesAction_Factory;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadInitialCreditDataAction;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadInitialCreditDataAction_Factory;
import com.dormeria.ui.screens.payment.main.DefaultGetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.main.DefaultGetPaymentMenuItemsAction_Factory;
import com.dormeria.ui.screens.payment.main.DefaultPaymentsViewModel;
import com.dormeria.ui.screens.payment.main.DefaultPaymentsViewModel_Factory;
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.main.PaymentsViewModel;
import com.dormeria.ui.screens.payment.personaldiscounts.GetAvailablePersonalDiscountTypesAction;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider_Factory;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel_Factory;
import com.dormeria.ui.screens.payment.sepas.DefaultSepaListViewModel;
import com.dormeria.ui.screens.payment.sepas.DefaultSepaListViewModel_Factory;
import com.dormeria.ui.screens.payment.sepas.SepaListActions;
import com.dormeria.ui.screens.payment.sepas.SepaListModule;
import com.dormeria.ui.screens.payment.sepas.SepaListModule_ProvidesSepaListActionsFactory;
import com.dormeria.ui.screens.payment.sepas.SepaListViewModel;
import com.dormeria.ui.screens.ride.status.RideStatusViewModelHolder;
import com.dormeria.ui.screens.ride.status.RideStatusViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction_Factory;
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel;
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel_Factory;
import com.dormeria.ui.screens.ride.status.tipping.DefaultTippingDialogViewModel;
import com.dormeria.ui.screens.ride.status.tipping.DefaultTippingDialogViewModel_Factory;
import com.dormeria.ui.screens.ride.status.tipping.TippingDialogViewModel;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction_Factory;
import com.dormeria.utils.datetime.TimeOffsetProvider;
import com.dormeria.utils.datetime.TimeProvider;
import com.dormeria.utils.rx.SharedPreferenceListener;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import se.gustavkarlsson.koptional.Optional;

/**
 * Rawtypes and unchecked warnings are silenced because many bindings cast an implementation's
 * Provider to a raw Provider so it can serve an interface key, for example the
 * DefaultLogoutNotifier provider stored as the LogoutNotifier provider.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  // Memoized through DoubleCheck and assigned first in initialize, because the marketing,
  // preferences, analytics, location client and FCM-related providers all take it as an input.
  private Provider<Application> provideApplicationProvider;

  // Context is a separate binding from Application; auth preferences, the device locale, the HTTP
  // client, Stripe, Tickeos, places and the permission checker are built from this one.
  private Provider<Context> provideContextProvider;

  private Provider<Resources> provideResourcesProvider;

  // App-wide preferences store, built from the Application. The auth migration, location
  // permission storage, FCM token storage, onboarding flag, product picker and preferred payment
  // method repository all take this same instance.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // A second SharedPreferences, built from Context, kept apart from the app-wide store; the auth
  // persistence reads it and the migration receives both stores.
  private Provider<SharedPreferences> provideUserAuthSharedPreferencesProvider;

  private Provider<UserAuthSharedPreferencesMigration> provideUserAuthMigration$libraries_releaseProvider;

  private Provider<UserAuthPersistence> provideUserAuthPersistence$libraries_releaseProvider;

  private Provider<DefaultUserAuthRepository> provideDefaultUserAuthRepository$libraries_releaseProvider;

  // Interface binding that the header provider, logout listener, bootstrap and profile
  // repositories, ride, Firebase, onboarding and error logging take; it is built from the
  // DefaultUserAuthRepository provider.
  private Provider<UserAuthRepository> provideUserAuthRepository$libraries_releaseProvider;

  private Provider<AuthHeaderProvider> provideAuthHeaderProvider;

  private Provider<NetClientHeader> provideNetClientHeaderProvider;

  // Held with SingleCheck, so the first Locale read is cached for the component's life; a device
  // language change after that does not reach the HTTP client, time formatter, money formatters or
  // locale() that read this provider.
  private Provider<Locale> provideDeviceLocaleProvider;

  private Provider<Interceptor> provideAuthorizationInterceptorProvider;

  private Provider<TimeProvider> provideTimeProvider;

  // Typed as TimeOffsetProvider but filled by the time synchronizer; the offset interceptor,
  // timeOffsetProvider() and ClientTimeOffsetViewModel all share the one memoized object.
  private Provider<TimeOffsetProvider> provideTimeSynchronizerProvider;

  private Provider<Interceptor> provideTimeOffsetInterceptorProvider;

  // Rebuilt from its two member providers on each get(); the OkHttpClient provider that reads it
  // is memoized, so in effect the set is assembled once, when that client is first created.
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Unscoped, so each get() calls the configuration module again; Retrofit is cached by
  // SingleCheck and keeps whichever base URL it was first built with.
  private Provider<String> provideBaseUrlProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  // SingleCheck rather than DoubleCheck: the value is cached but not created under a lock, so two
  // threads racing on the first get() could each build a Retrofit.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IokiApi> provideIokiApiProvider;

  private Provider<ApiErrorsParser> provideApiErrorParserProvider;

  private Provider<AuthorizationLogoutListener> provideAuthorizationLogoutListenerProvider;

  private Provider<LogoutListener> provideLogoutListenerProvider;

  private Provider<LogoutListener> provideLogoutListener$libraries_releaseProvider;

  private Provider<LoginRequiringLogoutListener> provideLogoutListenerImplementationProvider;

  private Provider<LogoutListener> provideLogoutListener$lib_marketing_releaseProvider;

  private Provider<LogoutListener> provideEndSessionLogoutListener$app_csorangeReleaseProvider;

  private Provider<LogoutListener> logoutListener$libraries_releaseProvider;

  private Provider<LogoutListener> logoutListenerProvider;

  // Six logout listeners from the marketing, authorization, bootstrap, user profile,
  // login-requiring and session modules; the set is rebuilt from those providers on each get().
  private Provider<Set<LogoutListener>> setOfLogoutListenerProvider;

  private Provider<DefaultLogoutNotifier> defaultLogoutNotifierProvider;

  // One LogoutNotifier for the whole component: the unscoped DefaultLogoutNotifier factory is
  // wrapped in DoubleCheck, so the unauthorized interceptor and every DefaultLogoutUserAction
  // share it.
  private Provider<LogoutNotifier> bindLogoutNotifier$lib_lifecycleProvider;

  private Provider<ApiErrorInterceptor> provideUnauthorizedResultInterceptorProvider;

  private Provider<ApiErrorInterceptor> tosNotAcceptedResultInterceptor$libraries_releaseProvider;

  private Provider<AppVersionOutdatedProvider> bindAppVersionOutdatedProvider$libraries_releaseProvider;

  private Provider<AppVersionOutdatedResultInterceptor> appVersionOutdatedResultInterceptorProvider;

  private Provider<ApiErrorInterceptor> bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider;

  // Three interceptors handed to the raw service, built with the logout notifier, the ToS signaler
  // and the app version provider respectively.
  private Provider<Set<ApiErrorInterceptor>> setOfApiErrorInterceptorProvider;

  // Service without decorators; the default user profile repository and iokiServiceUndecorated()
  // use it, everything else takes the decorated service.
  private Provider<IokiService> provideUndecoratedIokiService$libraries_releaseProvider;

  private Provider<UserProfileUpdater> userProfileUpdater$libraries_releaseProvider;

  private Provider<DefaultUserProfileRepository> defaultUserProfileRepository$libraries_releaseProvider;

  private Provider<UserProfileRepositoryLogoutListener> userProfileRepositoryLogoutListener$libraries_releaseProvider;

  private Provider<UserProfileRepository> userProfileRepository$libraries_releaseProvider;

  private Provider<IokiServiceDecoratorFactory> serviceDecoratorFactory$libraries_releaseProvider;

  private Provider<Set<IokiServiceDecoratorFactory>> setOfIokiServiceDecoratorFactoryProvider;

  // Decorated service built from the undecorated one plus every factory in the decorator set;
  // payment, ride, Firebase, FCM, language, bootstrap and marketing code take this binding.
  private Provider<IokiService> provideIokiService$libraries_releaseProvider;

  private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;

  private Provider<MessageCenterStreamer> provideMessageCenterStream$lib_marketing_releaseProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalytics$lib_tracking_releaseProvider;

  private Provider<TrackingConfiguration> provideTrackingConfiguration$lib_tracking_releaseProvider;

  private Provider<TrackingProvider> provideTrackingProvider$lib_tracking_releaseProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  private Provider<TimeRangeFormatter> provideTimeFrameFormatterProvider;

  // Memoized subject shared by the ToS signaler on the interceptor side and the ToS provider read
  // by TermsOfServiceViewModel and tosNotAcceptedProvider().
  private Provider<TosNotAcceptedSubject> provideTosNotAcceptedSubject$libraries_releaseProvider;

  private Provider<TosNotAcceptedProvider> provideTosNotAcceptedProvider$libraries_releaseProvider;

  // One NotificationManager feeds both the announcement provider and the announcement sender, so
  // the two bindings share its state.
  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<NotificationProvider> provideAnnouncementProvider$libraries_releaseProvider;

  private Provider<NotificationSender> provideAnnouncementSender$libraries_releaseProvider;

  private Provider<LanguageUpdater> provideLanguageUpdaterProvider;

  private Provider<LocationPermissionRepository> provideLocationPermissionRepositoryProvider;

  private Provider<PermissionRequester> provideLocationPermissionRequesterProvider;

  private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

  private Provider<FirebaseAuthenticator> provideFirebaseAuthenticatorProvider;

  private Provider<RideChangeDetector> provideRideChangeDetectorProvider;

  private Provider<RideObserver> provideRideObserverProvider;

  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<MyLocationProvider> provideLocationProvider;

  private Provider<LocationRequest> provideLocationRequestProvider;

  private Provider<CurrentRideRepository> provideCurrentRideRepositoryProvider;

  private Provider<PermissionChecker> provideLocationPermissionCheckerProvider;

  private Provider<SettingsClient> providesLocationSettingsClientProvider;

  private Provider<FcmTokenStateRepository> provideFcmTokenRepositoryProvider;

  private Provider<FcmMessagingReceiver> provideFcmTokenReceiverProvider;

  private Provider<FcmTokenUpdater> provideFcmTokenUpdaterProvider;

  // Onboarding flag stored in the app-wide preferences and built with the user auth repository;
  // the onboarding ViewModel and onboardingPersistedValue() share this memoized value.
  private Provider<PersistedValue<Boolean>> providesOnboardingPersistedValueProvider;

  private Provider<String> provideGoogleApiKeyProvider;

  private Provider<Locale> providePlacesLocaleProvider;

  private Provider<Places> provideGooglePlacesProvider;

  private Provider<DrawerRepository> drawerRepositoryProvider;

  private Provider<PermissionRepository> providePermissionRepositoryProvider;

  private Provider<IsMarketingSupportedAction> provideIsMarketingSupportedAction$lib_marketing_releaseProvider;

  private Provider<GetMarketingConfigurationAction> provideGetMarketingConfigurationAction$lib_marketing_releaseProvider;

  private Provider<DefaultMessageCenterStreamer> defaultMessageCenterStreamerProvider;

  private Provider<InitializeMarketingAction> provideInitializeMarketingAction$lib_marketing_releaseProvider;

  private Provider<DeinitializeMarketingAction> provideDeinitializeMarketingAction$lib_marketing_releaseProvider;

  private Provider<AirshipMarketingAdapter> provideAirshipMarketingAdapter$lib_marketing_releaseProvider;

  private Provider<NewFirebaseTokenAction> provideNewTokenAction$lib_marketing_releaseProvider;

  private Provider<FirebaseMessageReceivedAction> provideMessageReceivedAction$lib_marketing_releaseProvider;

  private Provider<MarketingManagerLoginListener> provideAirshipManagerLoginListener$lib_marketing_releaseProvider;

  private Provider<MarketingManager> provideAirshipManager$lib_marketing_releaseProvider;

  private Provider<RootbeerRootChecker> rootbeerRootCheckerProvider;

  private Provider<RootChecker> bindRootChecker$lib_root_check_releaseProvider;

  // Memoized observable over the credits side effect subject; every CreditsViewModel receives this
  // same observable.
  private Provider<Observable<SideEffect>> creditsSideEffectObservable$app_csorangeReleaseProvider;

  private Provider<PersonalDiscountsProvider> personalDiscountsProvider;

  // ViewModel class to Provider map with 18 entries; values stay providers, so a ViewModel is
  // created only when its entry's provider is called.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<GetPaymentMenuItemsAction> bindActionsProvider;

  private Provider<AppStartNotifier> bindAppStartNotifier$lib_lifecycleProvider;

  private Provider<LoginNotifier> bindLoginNotifier$lib_lifecycleProvider;

  private Provider<ClientTimeOffsetViewModel> clientTimeOffsetViewModelProvider;

  // Unscoped: each get() builds a new Knot, so each CreditsViewModel gets its own knot even though
  // all of them share one side effect subject.
  private Provider<Knot<State, Change>> creditsKnot$app_csorangeReleaseProvider;

  private Provider<Subject<SideEffect>> creditsSideEffectSubject$app_csorangeReleaseProvider;

  private Provider<CreditsViewModel> creditsViewModelProvider;

  private Provider<DefaultAppStartNotifier> defaultAppStartNotifierProvider;

  private Provider<DefaultCreatePaypalClientTokenAction> defaultCreatePaypalClientTokenActionProvider;

  private Provider<DefaultCreditCardListViewModel> defaultCreditCardListViewModelProvider;

  private Provider<DefaultEditEmailViewModel> defaultEditEmailViewModelProvider;

  private Provider<DefaultEditNameViewModel> defaultEditNameViewModelProvider;

  private Provider<DefaultEditUserProfileAction> defaultEditUserProfileActionProvider;

  private Provider<DefaultFormatMoneyAction> defaultFormatMoneyActionProvider;

  private Provider<DefaultGetAddPaymentMethodScreenAction> defaultGetAddPaymentMethodScreenActionProvider;

  private Provider<DefaultGetLogoForProductAction> defaultGetLogoForProductActionProvider;

  private Provider<DefaultGetPaymentMenuItemsAction> defaultGetPaymentMenuItemsActionProvider;

  private Provider<DefaultGetPaymentMethodTypesAction> defaultGetPaymentMethodTypesActionProvider;

  private Provider<DefaultGetUserProfileAction> defaultGetUserProfileActionProvider;

  private Provider<DefaultIsPaymentMethodTypeEnabledAction> defaultIsPaymentMethodTypeEnabledActionProvider;

  private Provider<DefaultLoadCreditPackagesAction> defaultLoadCreditPackagesActionProvider;

  private Provider<DefaultLoadEmailDataAction> defaultLoadEmailDataActionProvider;

  private Provider<DefaultLoadInitialCreditDataAction> defaultLoadInitialCreditDataActionProvider;

  private Provider<DefaultLoadInitialTippingDataAction> defaultLoadInitialTippingDataActionProvider;

  private Provider<DefaultLoadNavigationDrawerInitialDataAction> defaultLoadNavigationDrawerInitialDataActionProvider;

  private Provider<DefaultLoadPaymentSetupAction> defaultLoadPaymentSetupActionProvider;

  private Provider<DefaultLoginNotifier> defaultLoginNotifierProvider;

  private Provider<DefaultLogoutUserAction> defaultLogoutUserActionProvider;

  private Provider<DefaultNavigationDrawerViewModel> defaultNavigationDrawerViewModelProvider;

  private Provider<DefaultPaymentsViewModel> defaultPaymentsViewModelProvider;

  private Provider<DefaultPurchaseAction> defaultPurchaseActionProvider;

  private Provider<DefaultPurchasePersonalDiscountAction> defaultPurchasePersonalDiscountActionProvider;

  private Provider<DefaultPurchaseServiceCreditsAction> defaultPurchaseServiceCreditsActionProvider;

  private Provider<DefaultPurchaseTipAction> defaultPurchaseTipActionProvider;

  private Provider<DefaultSepaListViewModel> defaultSepaListViewModelProvider;

  private Provider<DefaultTippingDialogViewModel> defaultTippingDialogViewModelProvider;

  private Provider<GlobalNotificationsViewModel> globalNotificationsViewModelProvider;

  private Provider<LoginScreenTrigger> loginScreenTriggerProvider;

  private Provider<OutdatedVersionViewModel> outdatedVersionViewModelProvider;

  private Provider<PersonalDiscountsViewModel> personalDiscountsViewModelProvider;

  private Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;

  private Provider<MarketingManagerAppStartListener> provideAirshipManagerAppStartListener$lib_marketing_releaseProvider;

  private Provider<MarketingManagerLogoutListener> provideAirshipManagerLogoutListener$lib_marketing_releaseProvider;

  private Provider<AppStartListener> provideAppStartListener$lib_marketing_releaseProvider;

  private Provider<BootstrapRepositoryLogoutListener> provideBootstrapRepositoryLogoutListener$libraries_releaseProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<DismissedNotificationsRepository> provideDismissedNotificationsRepository$libraries_releaseProvider;

  private Provider<Environment> provideEnvironment$lib_environment_releaseProvider;

  private Provider<GetAllProductsAction> provideGetAllProductsAction$lib_product_releaseProvider;

  private Provider<GetAvailablePersonalDiscountTypesAction> provideGetAvailablePersonalDiscountTypesActionProvider;

  private Provider<GetSelectedProductAction> provideGetSelectedProductAction$lib_product_picker_releaseProvider;

  private Provider<IncidentProvider> provideIncidentProvider$lib_incidents_releaseProvider;

  private Provider<Optional<String>> provideIokiEnvironmentTextProvider;

  private Provider<FusedLocationProviderClient> provideLocationClientProvider;

  private Provider<LoginListener> provideLoginListener$lib_marketing_releaseProvider;

  private Provider<FcmMessagingReceiver> provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider;

  // Memoized payment method repository; every Repository*Action, whether made by a helper method
  // or a factory provider, is built around this one instance.
  private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private Provider<PreferredPaymentMethodRepository> preferredPaymentMethodRepositoryProvider;

  private Provider<SaveSelectedProductAction> provideSaveSelectedProductAction$lib_product_picker_releaseProvider;

  private Provider<SharedPreferenceListener<String>> provideSelectedProductIdListener$lib_product_picker_releaseProvider;

  private Provider<PersistedValue<String>> provideSelectedProductPersistedValue$lib_product_picker_releaseProvider;

  private Provider<Api> provideStatusPageApi$lib_incidents_releaseProvider;

  private Provider<StreamMarketingMessagesAction> provideStreamMarketingMessagesAction$lib_marketing_releaseProvider;

  private Provider<TosNotAcceptedSignaler> provideTosNotAcceptedSignaler$libraries_releaseProvider;

  private Provider<UserHasLogPayAccountAction> provideUserHasLogPayAccountAction$feature_payment_logpay_releaseProvider;

  private Provider<String> providesAppVersionNameProvider;

  private Provider<CreditCardListActions> providesCreditCardListActions$app_csorangeReleaseProvider;

  private Provider<SepaListActions> providesSepaListActionsProvider;

  private Provider<TickeosManager> providesTickeosManager$lib_ticketing_releaseProvider;

  private Provider<ViewModel> providesViewModelProvider;

  private Provider<RepositoryFindPreferredPaymentMethodAction> repositoryFindPreferredPaymentMethodActionProvider;

  private Provider<RepositoryGetPaymentMethodsAction> repositoryGetPaymentMethodsActionProvider;

  private Provider<RepositoryRemovePaymentMethodAction> repositoryRemovePaymentMethodActionProvider;

  private Provider<RepositoryStreamPaymentMethodsAction> repositoryStreamPaymentMethodsActionProvider;

  private Provider<RideDetailsViewModel> rideDetailsViewModelProvider;

  private Provider<RootCheckerViewModel> rootCheckerViewModelProvider;

  private Provider<Set<AppStartListener>> setOfAppStartListenerProvider;

  private Provider<Set<LoginListener>> setOfLoginListenerProvider;

  private Provider<TermsOfServiceViewModel> termsOfServiceViewModelProvider;

  private Provider<UserUnauthorizedViewModel> userUnauthorizedViewModelProvider;

  // Modules kept after construction because accessor methods call their static provide methods
  // directly; modules used only while wiring providers are not stored.
  private final MarketingModule marketingModule;

  private final VehiclePositionModule vehiclePositionModule;

  private final PermissionModule permissionModule;

  private final AppModule2 appModule2;

  private final StripeConfigModule stripeConfigModule;

  private final LanguageModule languageModule;

  private final ProductPickerModule productPickerModule;

  private final PreferredPaymentMethodRepository.Binder preferredPaymentMethodRepositoryBinder;

  private final FormatPaymentMethodAction.Binder formatPaymentMethodActionBinder;

  private final StripeModule stripeModule;

  private final ErrorLoggingModule errorLoggingModule;

  private final AppModule appModule;

  private final ProductModule productModule;

  private final SessionActionsModule sessionActionsModule;

  private final TicketingModule ticketingModule;

  // The constructor stores the modules that accessors reuse, then wires providers in two passes.
  // initialize must run before initialize2 because the second pass reads fields such as the
  // decorated service, bootstrap repository and SharedPreferences providers that the first pass
  // assigns; a field read before assignment would pass a null Provider into a factory and fail
  // only at its first get().
  private DaggerAppComponent(
      EnvironmentModule environmentModuleParam, AppModule appModuleParam, FirebaseModule firebaseModuleParam, GoogleMapsPlacesModule googleMapsPlacesModuleParam, LocationModule locationModuleParam, AddressFormatterModule addressFormatterModuleParam, LanguageModule languageModuleParam, DrawerModule drawerModuleParam, PermissionModule permissionModuleParam, VehiclePositionModule vehiclePositionModuleParam, RideModule rideModuleParam, CreditsModule creditsModuleParam, PersonalDiscountsModule personalDiscountsModuleParam, CreditCardListModule creditCardListModuleParam, LogPayModule logPayModuleParam, SepaListModule sepaListModuleParam, TrackingModule trackingModuleParam, OnboardingModule onboardingModuleParam, IncidentModule incidentModuleParam, MarketingModule marketingModuleParam, AppModule2 appModule2Param, AuthorizationModule authorizationModuleParam, BootstrapModule bootstrapModuleParam, DateTimeModule dateTimeModuleParam, IokiServiceModule iokiServiceModuleParam, IokiApiModule iokiApiModuleParam, RetrofitModule retrofitModuleParam, OkHttpModule okHttpModuleParam, IokiServiceConfigurationModule iokiServiceConfigurationModuleParam, ProductModule productModuleParam, TosNotAcceptedModule tosNotAcceptedModuleParam, UserProfileModule userProfileModuleParam, NotificationModule notificationModuleParam, FcmTokenModule fcmTokenModuleParam, RequireLoginModule requireLoginModuleParam, ProductPickerModule productPickerModuleParam, ErrorLoggingModule errorLoggingModuleParam, StripeConfigModule stripeConfigModuleParam, FormatPaymentMethodAction.Binder binderParam, PaymentMethodRepository.Binder binderParam2, PreferredPaymentMethodRepository.Binder binderParam3, StripeModule stripeModuleParam, SessionActionsModule sessionActionsModuleParam, TicketingModule ticketingModuleParam) {
    this.marketingModule = marketingModuleParam;
    this.vehiclePositionModule = vehiclePositionModuleParam;
    this.permissionModule = permissionModuleParam;
    this.appModule2 = appModule2Param;
    this.stripeConfigModule = stripeConfigModuleParam;
    this.languageModule = languageModuleParam;
    this.productPickerModule = productPickerModuleParam;
    this.preferredPaymentMethodRepositoryBinder = binderParam3;
    this.formatPaymentMethodActionBinder = binderParam;
    this.stripeModule = stripeModuleParam;
    this.errorLoggingModule = errorLoggingModuleParam;
    this.appModule = appModuleParam;
    this.productModule = productModuleParam;
    this.sessionActionsModule = sessionActionsModuleParam;
    this.ticketingModule = ticketingModuleParam;
    // First pass: auth storage, the networking and service stack, logout and API error handling,
    // marketing, tracking, time formatting, notifications, permissions, Firebase, location, FCM,
    // onboarding, places and the drawer.
    initialize(environmentModuleParam, appModuleParam, firebaseModuleParam, googleMapsPlacesModuleParam, locationModuleParam, addressFormatterModuleParam, languageModuleParam, drawerModuleParam, permissionModuleParam, vehiclePositionModuleParam, rideModuleParam, creditsModuleParam, personalDiscountsModuleParam, creditCardListModuleParam, logPayModuleParam, sepaListModuleParam, trackingModuleParam, onboardingModuleParam, incidentModuleParam, marketingModuleParam, appModule2Param, authorizationModuleParam, bootstrapModuleParam, dateTimeModuleParam, iokiServiceModuleParam, iokiApiModuleParam, retrofitModuleParam, okHttpModuleParam, iokiServiceConfigurationModuleParam, productModuleParam, tosNotAcceptedModuleParam, userProfileModuleParam, notificationModuleParam, fcmTokenModuleParam, requireLoginModuleParam, productPickerModuleParam, errorLoggingModuleParam, stripeConfigModuleParam, binderParam, binderParam2, binderParam3, stripeModuleParam, sessionActionsModuleParam, ticketingModuleParam);
    // Second pass: payment repositories, lifecycle notifiers, product selection, screen actions,
    // view models and finally the ViewModel map and factory.
    initialize2(environmentModuleParam, appModuleParam, firebaseModuleParam, googleMapsPlacesModuleParam, locationModuleParam, addressFormatterModuleParam, languageModuleParam, drawerModuleParam, permissionModuleParam, vehiclePositionModuleParam, rideModuleParam, creditsModuleParam, personalDiscountsModuleParam, creditCardListModuleParam, logPayModuleParam, sepaListModuleParam, trackingModuleParam, onboardingModuleParam, incidentModuleParam, marketingModuleParam, appModule2Param, authorizationModuleParam, bootstrapModuleParam, dateTimeModuleParam, iokiServiceModuleParam, iokiApiModuleParam, retrofitModuleParam, okHttpModuleParam, iokiServiceConfigurationModuleParam, productModuleParam, tosNotAcceptedModuleParam, userProfileModuleParam, notificationModuleParam, fcmTokenModuleParam, requireLoginModuleParam, productPickerModuleParam, errorLoggingModuleParam, stripeConfigModuleParam, binderParam, binderParam2, binderParam3, stripeModuleParam, sessionActionsModuleParam, ticketingModuleParam);
  }

  // Not memoized: each serviceAreaCreator() call builds a new creator, sharing only the memoized
  // Moshi.
  private DefaultServiceAreaCreator defaultServiceAreaCreator() {
    return new DefaultServiceAreaCreator(provideMoshiProvider.get());
  }

  // The Repository*Action helpers each wrap the one memoized PaymentMethodRepository, so actions
  // created on separate calls still act on the same repository; they are called only from
  // accessors, after initialize2 has assigned the field.
  private RepositoryAddPaypalPaymentMethodAction repositoryAddPaypalPaymentMethodAction() {
    return new RepositoryAddPaypalPaymentMethodAction(paymentMethodRepositoryProvider.get());
  }

  private RepositoryAddStripePaymentMethodAction repositoryAddStripePaymentMethodAction() {
    return new RepositoryAddStripePaymentMethodAction(paymentMethodRepositoryProvider.get());
  }

  // A new token action per call; defaultPurchaseAction calls this, so every purchase-type action
  // gets its own token action over the shared decorated service.
  private DefaultCreatePaypalClientTokenAction defaultCreatePaypalClientTokenAction() {
    return new DefaultCreatePaypalClientTokenAction(provideIokiService$libraries_releaseProvider.get());
  }

  private RepositoryRemovePaymentMethodAction repositoryRemovePaymentMethodAction() {
    return new RepositoryRemovePaymentMethodAction(paymentMethodRepositoryProvider.get());
  }

  // Unscoped: each call builds a new repository through the Binder from the app-wide
  // SharedPreferences, so the save and find actions hold different repository objects over the
  // same preferences store.
  private PreferredPaymentMethodRepository preferredPaymentMethodRepository() {
    return PreferredPaymentMethodRepository_Binder_ProvideFactory.provide(preferredPaymentMethodRepositoryBinder, provideSharedPreferencesProvider.get());
  }

  // Gets its own PreferredPaymentMethodRepository from the helper above; what it saves is visible
  // to the find action only through the shared SharedPreferences they both wrap.
  private RepositorySavePreferredPaymentMethodAction repositorySavePreferredPaymentMethodAction() {
    return new RepositorySavePreferredPaymentMethodAction(preferredPaymentMethodRepository());
  }

  private RepositoryFindPreferredPaymentMethodAction repositoryFindPreferredPaymentMethodAction() {
    return new RepositoryFindPreferredPaymentMethodAction(preferredPaymentMethodRepository());
  }

  private RepositoryGetPaymentMethodsAction repositoryGetPaymentMethodsAction() {
    return new RepositoryGetPaymentMethodsAction(paymentMethodRepositoryProvider.get());
  }

  private RepositoryStreamPaymentMethodsAction repositoryStreamPaymentMethodsAction() {
    return new RepositoryStreamPaymentMethodsAction(paymentMethodRepositoryProvider.get());
  }

  private RepositoryRefreshPaymentMethodsAction repositoryRefreshPaymentMethodsAction() {
    return new RepositoryRefreshPaymentMethodsAction(paymentMethodRepositoryProvider.get());
  }

  // Reads the SingleCheck device locale, so money is formatted with the locale cached on the first
  // locale read.
  private DefaultFormatMoneyAction defaultFormatMoneyAction() {
    return new DefaultFormatMoneyAction(provideDeviceLocaleProvider.get());
  }

  // Built over the memoized bootstrap repository, as is the payment-method-type enabled check
  // below.
  private DefaultGetPaymentMethodTypesAction defaultGetPaymentMethodTypesAction() {
    return new DefaultGetPaymentMethodTypesAction(provideBootstrapRepository$libraries_releaseProvider.get());
  }

  // The tip action takes the service first and the purchase action second, the reverse of the
  // booking, passenger, credits and discount helpers; changing either signature means changing
  // these calls.
  private DefaultPurchaseTipAction defaultPurchaseTipAction() {
    return new DefaultPurchaseTipAction(provideIokiService$libraries_releaseProvider.get(), defaultPurchaseAction());
  }

  // Base purchase step that the tip, booking, passenger, credits, discount and outstanding money
  // actions each get a new copy of, each with a new PayPal token action.
  private DefaultPurchaseAction defaultPurchaseAction() {
    return new DefaultPurchaseAction(defaultCreatePaypalClientTokenAction());
  }

  private DefaultPurchaseBookingAction defaultPurchaseBookingAction() {
    return new DefaultPurchaseBookingAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  private DefaultIsPaymentMethodTypeEnabledAction defaultIsPaymentMethodTypeEnabledAction() {
    return new DefaultIsPaymentMethodTypeEnabledAction(provideBootstrapRepository$libraries_releaseProvider.get());
  }

  private DefaultPurchaseAdditionalPassengersAction defaultPurchaseAdditionalPassengersAction() {
    return new DefaultPurchaseAdditionalPassengersAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  private DefaultPurchaseServiceCreditsAction defaultPurchaseServiceCreditsAction() {
    return new DefaultPurchaseServiceCreditsAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  // Combines Context, the bootstrap repository and the publishable key read from
  // StripeConfigModule, which build() insists on; a new provider is made per call.
  private StripeProvider stripeProvider() {
    return StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory.provideStripeProvider$lib_stripe_release(stripeModule, provideContextProvider.get(), provideBootstrapRepository$libraries_releaseProvider.get(), StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule));
  }

  // A new adapter per call, wrapping a StripeProvider built for it alone.
  private StripeAdapter stripeAdapter() {
    return StripeModule_ProvideStripeAdapter$lib_stripe_releaseFactory.provideStripeAdapter$lib_stripe_release(stripeModule, stripeProvider());
  }

  // Uses the same three inputs as stripeProvider, but in the order Context, key, bootstrap
  // repository.
  private DefaultStripeInitAction defaultStripeInitAction() {
    return new DefaultStripeInitAction(provideContextProvider.get(), StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule), provideBootstrapRepository$libraries_releaseProvider.get());
  }

  // Builds the longest chain: decorated service, a new Stripe adapter with its own provider, a new
  // Stripe init action and a new purchase action, all rebuilt on each payOutstandingMoneyAction()
  // call.
  private DefaultPayOutstandingMoneyAction defaultPayOutstandingMoneyAction() {
    return new DefaultPayOutstandingMoneyAction(provideIokiService$libraries_releaseProvider.get(), stripeAdapter(), defaultStripeInitAction(), defaultPurchaseAction());
  }

  private DefaultPurchasePersonalDiscountAction defaultPurchasePersonalDiscountAction() {
    return new DefaultPurchasePersonalDiscountAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  // Combines the decorated service, the memoized user profile repository and a new profile fetch
  // action.
  private DefaultUpdateUserFlagsAction defaultUpdateUserFlagsAction() {
    return new DefaultUpdateUserFlagsAction(provideIokiService$libraries_releaseProvider.get(), userProfileRepository$libraries_releaseProvider.get(), defaultGetUserProfileAction());
  }

  // Same three inputs as the flags action, ordered repository, profile action, service.
  private DefaultEditUserProfileAction defaultEditUserProfileAction() {
    return new DefaultEditUserProfileAction(userProfileRepository$libraries_releaseProvider.get(), defaultGetUserProfileAction(), provideIokiService$libraries_releaseProvider.get());
  }

  private DefaultGetUserProfileAction defaultGetUserProfileAction() {
    return new DefaultGetUserProfileAction(provideIokiService$libraries_releaseProvider.get());
  }

  // App id and version name come from AppModule's static provide methods on each call, and the
  // environment from the memoized Environment provider; a new metadata object is made for each
  // error logging destination.
  private SentryMetaData sentryMetaData() {
    return ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory.providesSentryMetaData$lib_errorlogging_release(errorLoggingModule, AppModule_ProvidesAppIdFactory.providesAppId(appModule), AppModule_ProvidesAppVersionNameFactory.providesAppVersionName(appModule), provideEnvironment$lib_environment_releaseProvider.get());
  }

  private DefaultGetRideAction defaultGetRideAction() {
    return new DefaultGetRideAction(provideIokiService$libraries_releaseProvider.get());
  }

  // Selected-product listener over the app-wide preferences; saveSelectedProductAction() writes
  // through a persisted value built over that same instance.
  private SharedPreferenceListener<String> selectedProductIdSharedPreferenceListenerOfString() {
    return ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory.provideSelectedProductIdListener$lib_product_picker_release(productPickerModule, provideSharedPreferencesProvider.get());
  }

  // Persisted selected-product value, created anew on each call but always over the same
  // SharedPreferences instance as the listener above.
  private PersistedValue<String> selectedProductIdPersistedValueOfString() {
    return ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory.provideSelectedProductPersistedValue$lib_product_picker_release(productPickerModule, provideSharedPreferencesProvider.get());
  }

  // Built from the bootstrap repository, the user profile repository and the memoized
  // marketing-supported check; a new primer action is returned on each call.
  private DefaultShouldShowMarketingPrimerAction defaultShouldShowMarketingPrimerAction() {
    return new DefaultShouldShowMarketingPrimerAction(provideBootstrapRepository$libraries_releaseProvider.get(), userProfileRepository$libraries_releaseProvider.get(), provideIsMarketingSupportedAction$lib_marketing_releaseProvider.get());
  }

  private void initialize(final EnvironmentModule environmentModuleParam, final AppModule appModuleParam, final FirebaseModule firebaseModuleParam, final GoogleMapsPlacesModule googleMapsPlacesModuleParam, final LocationModule locationModuleParam, final AddressFormatterModule addressFormatterModuleParam, final LanguageModule languageModuleParam, final DrawerModule drawerModuleParam, final PermissionModule permissionModuleParam, final VehiclePositionModule vehiclePositionModuleParam, final RideModule rideModuleParam, final CreditsModule creditsModuleParam, final PersonalDiscountsModule personalDiscountsModuleParam, final CreditCardListModule creditCardListModuleParam, final LogPayModule logPayModuleParam, final SepaListModule sepaListModuleParam, final TrackingModule trackingModuleParam, final OnboardingModule onboardingModuleParam, final IncidentModule incidentModuleParam, final MarketingModule marketingModuleParam, final AppModule2 appModule2Param, final AuthorizationModule authorizationModuleParam, final BootstrapModule bootstrapModuleParam, final DateTimeModule dateTimeModuleParam, final IokiServiceModule iokiServiceModuleParam, final IokiApiModule iokiApiModuleParam, final RetrofitModule retrofitModuleParam, final OkHttpModule okHttpModuleParam, final IokiServiceConfigurationModule iokiServiceConfigurationModuleParam, final ProductModule productModuleParam, final TosNotAcceptedModule tosNotAcceptedModuleParam, final UserProfileModule userProfileModuleParam, final NotificationModule notificationModuleParam, final FcmTokenModule fcmTokenModuleParam, final RequireLoginModule requireLoginModuleParam, final ProductPickerModule productPickerModuleParam, final ErrorLoggingModule errorLoggingModuleParam, final StripeConfigModule stripeConfigModuleParam, final FormatPaymentMethodAction.Binder binderParam, final PaymentMethodRepository.Binder binderParam2, final PreferredPaymentMethodRepository.Binder binderParam3, final StripeModule stripeModuleParam, final SessionActionsModule sessionActionsModuleParam, final TicketingModule ticketingModuleParam) {
    // Application is wired first because the marketing check, app preferences, Airship, analytics
    // and location client providers below take it.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule2_ProvideApplicationFactory.create(appModule2Param));
    // Needs only the Application provider, so it can be wired this early; the primer action and
    // isMarketingSupportedAction() share the memoized result.
    this.provideIsMarketingSupportedAction$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideApplicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule2_ProvideContextFactory.create(appModule2Param));
    // Auth preferences are built from Context while the app preferences below are built from the
    // Application provider.
    this.provideUserAuthSharedPreferencesProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthSharedPreferencesFactory.create(authorizationModuleParam, provideContextProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule2_ProvideSharedPreferencesFactory.create(appModule2Param, provideApplicationProvider));
    // The migration receives the app store and the auth store, so it must exist before the
    // persistence that depends on it.
    this.provideUserAuthMigration$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory.create(authorizationModuleParam, provideSharedPreferencesProvider, provideUserAuthSharedPreferencesProvider));
    // Chain of memoized steps: auth preferences and migration give the persistence, which gives
    // the default repository, the interface binding and then the header provider.
    this.provideUserAuthPersistence$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory.create(authorizationModuleParam, provideUserAuthSharedPreferencesProvider, provideUserAuthMigration$libraries_releaseProvider));
    this.provideDefaultUserAuthRepository$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory.create(authorizationModuleParam, provideUserAuthPersistence$libraries_releaseProvider));
    this.provideUserAuthRepository$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory.create(authorizationModuleParam, provideDefaultUserAuthRepository$libraries_releaseProvider));
    this.provideAuthHeaderProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthHeaderProviderFactory.create(authorizationModuleParam, provideUserAuthRepository$libraries_releaseProvider));
    // Depends only on the configuration module; the HTTP client and GlobalNotificationsViewModel
    // both take this memoized header.
    this.provideNetClientHeaderProvider = DoubleCheck.provider(IokiServiceConfigurationModule_ProvideNetClientHeaderFactory.create(iokiServiceConfigurationModuleParam));
    // SingleCheck caches without a lock, so concurrent first reads may each run the module method
    // before one result is kept.
    this.provideDeviceLocaleProvider = SingleCheck.provider(LanguageModule_ProvideDeviceLocaleFactory.create(languageModuleParam, provideContextProvider));
    // Built from the module alone; no repository or header provider is passed in here.
    this.provideAuthorizationInterceptorProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthorizationInterceptorFactory.create(authorizationModuleParam));
    // One memoized TimeProvider is shared by the synchronizer, the time formatter, the current
    // ride repository and the personal discounts provider.
    this.provideTimeProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeProviderFactory.create(dateTimeModuleParam));
    this.provideTimeSynchronizerProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeSynchronizerFactory.create(dateTimeModuleParam, provideTimeProvider));
    // The offset interceptor holds the same synchronizer that timeOffsetProvider() returns, so
    // both sides see one offset state.
    this.provideTimeOffsetInterceptorProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeOffsetInterceptorFactory.create(dateTimeModuleParam, provideTimeSynchronizerProvider));
    // Builder sizes are two individual providers and zero collection providers, matching the two
    // addProvider calls that follow.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideAuthorizationInterceptorProvider).addProvider(provideTimeOffsetInterceptorProvider).build();
    // The HTTP client combines the net client header, the cached device locale, the interceptor
    // set and Context.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(okHttpModuleParam, provideNetClientHeaderProvider, provideDeviceLocaleProvider, setOfInterceptorProvider, provideContextProvider));
    this.provideBaseUrlProvider = IokiServiceConfigurationModule_ProvideBaseUrlFactory.create(iokiServiceConfigurationModuleParam);
    this.provideMoshiProvider = DoubleCheck.provider(RetrofitModule_ProvideMoshiFactory.create(retrofitModuleParam));
    // Converter factory cached with SingleCheck over the memoized Moshi; Retrofit below is its
    // only reader here.
    this.provideMoshiConverterFactoryProvider = SingleCheck.provider(RetrofitModule_ProvideMoshiConverterFactoryFactory.create(retrofitModuleParam, provideMoshiProvider));
    this.provideRetrofitProvider = SingleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideBaseUrlProvider, provideMoshiConverterFactoryProvider));
    // The API and the error parser are both memoized and both come from the same Retrofit, so they
    // share one client and one base URL.
    this.provideIokiApiProvider = DoubleCheck.provider(IokiApiModule_ProvideIokiApiFactory.create(iokiApiModuleParam, provideRetrofitProvider));
    this.provideApiErrorParserProvider = DoubleCheck.provider(IokiApiModule_ProvideApiErrorParserFactory.create(iokiApiModuleParam, provideRetrofitProvider));
    // The Airship logout listener is memoized and later passed into the Airship manager as well,
    // so the marketing LogoutListener and the manager are built around one object.
    this.provideAirshipManagerLogoutListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory.create(marketingModuleParam));
    this.provideLogoutListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManagerLogoutListener$lib_marketing_releaseProvider));
    // The authorization logout listener is built over the user auth repository and then exposed as
    // a LogoutListener for the notifier set.
    this.provideAuthorizationLogoutListenerProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthorizationLogoutListenerFactory.create(authorizationModuleParam, provideUserAuthRepository$libraries_releaseProvider));
    this.provideLogoutListenerProvider = DoubleCheck.provider(AuthorizationModule_ProvideLogoutListenerFactory.create(authorizationModuleParam, provideAuthorizationLogoutListenerProvider));
    // Memoized so that the same object wrapped here as a LogoutListener is also handed to the
    // bootstrap repository's factory.
    this.provideBootstrapRepositoryLogoutListener$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory.create(bootstrapModuleParam));
    this.provideLogoutListener$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideLogoutListener$libraries_releaseFactory.create(bootstrapModuleParam, provideBootstrapRepositoryLogoutListener$libraries_releaseProvider));
    // Memoized for the same reason: the default user profile repository receives this object too;
    // the LogoutListener view next to it is unscoped.
    this.userProfileRepositoryLogoutListener$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory.create(userProfileModuleParam));
    this.logoutListener$libraries_releaseProvider = UserProfileModule_LogoutListener$libraries_releaseFactory.create(userProfileModuleParam, userProfileRepositoryLogoutListener$libraries_releaseProvider);
    // Memoized login-requiring listener; both its LogoutListener view and the LoginScreenTrigger
    // are built from this one instance.
    this.provideLogoutListenerImplementationProvider = DoubleCheck.provider(RequireLoginModule_ProvideLogoutListenerImplementationFactory.create(requireLoginModuleParam));
    this.logoutListenerProvider = RequireLoginModule_LogoutListenerFactory.create(requireLoginModuleParam, provideLogoutListenerImplementationProvider);
    // Unscoped: the session module method runs again each time the logout set is rebuilt.
    this.provideEndSessionLogoutListener$app_csorangeReleaseProvider = SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory.create(sessionActionsModuleParam);
    // Builder sizes are six individual providers and no collections, one per addProvider call;
    // adding a listener means adding a call and raising the count.
    this.setOfLogoutListenerProvider = SetFactory.<LogoutListener>builder(6, 0).addProvider(provideLogoutListener$lib_marketing_releaseProvider).addProvider(provideLogoutListenerProvider).addProvider(provideLogoutListener$libraries_releaseProvider).addProvider(logoutListener$libraries_releaseProvider).addProvider(logoutListenerProvider).addProvider(provideEndSessionLogoutListener$app_csorangeReleaseProvider).build();
    this.defaultLogoutNotifierProvider = DefaultLogoutNotifier_Factory.create(setOfLogoutListenerProvider);
    // The raw cast lets the DefaultLogoutNotifier factory serve the LogoutNotifier key;
    // DoubleCheck makes that binding a single instance.
    this.bindLogoutNotifier$lib_lifecycleProvider = DoubleCheck.provider((Provider) defaultLogoutNotifierProvider);
    // The unauthorized interceptor receives the logout notifier, which is why the whole logout
    // chain is wired before the service that uses the interceptor.
    this.provideUnauthorizedResultInterceptorProvider = DoubleCheck.provider(AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory.create(authorizationModuleParam, bindLogoutNotifier$lib_lifecycleProvider));
    // Subject, signaler and interceptor are chained and each memoized; the ToS provider wired
    // later reads the same subject.
    this.provideTosNotAcceptedSubject$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory.create(tosNotAcceptedModuleParam));
    this.provideTosNotAcceptedSignaler$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory.create(tosNotAcceptedModuleParam, provideTosNotAcceptedSubject$libraries_releaseProvider));
    this.tosNotAcceptedResultInterceptor$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory.create(tosNotAcceptedModuleParam, provideTosNotAcceptedSignaler$libraries_releaseProvider));
    // The impl factory is bound as AppVersionOutdatedProvider through a raw cast and memoized, so
    // the interceptor, OutdatedVersionViewModel and appVersionOutdatedProvider() share one
    // instance.
    this.bindAppVersionOutdatedProvider$libraries_releaseProvider = DoubleCheck.provider((Provider) AppVersionOutdatedProviderImpl_Factory.create());
    // Unscoped; the version name is read from AppModule whenever the outdated-version interceptor
    // is built.
    this.providesAppVersionNameProvider = AppModule_ProvidesAppVersionNameFactory.create(appModuleParam);
    this.appVersionOutdatedResultInterceptorProvider = AppVersionOutdatedResultInterceptor_Factory.create(bindAppVersionOutdatedProvider$libraries_releaseProvider, providesAppVersionNameProvider);
    // The interceptor factory itself is unscoped; this DoubleCheck wrapper is what makes the bound
    // interceptor a single instance.
    this.bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider = DoubleCheck.provider((Provider) appVersionOutdatedResultInterceptorProvider);
    // Builder sizes are three individual providers and no collections, matching the three
    // interceptors added.
    this.setOfApiErrorInterceptorProvider = SetFactory.<ApiErrorInterceptor>builder(3, 0).addProvider(provideUnauthorizedResultInterceptorProvider).addProvider(tosNotAcceptedResultInterceptor$libraries_releaseProvider).addProvider(bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider).build();
    // The raw service takes the header provider, the API, the error parser and the error
    // interceptor set; it is wired only after the set exists.
    this.provideUndecoratedIokiService$libraries_releaseProvider = DoubleCheck.provider(IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory.create(iokiServiceModuleParam, provideAuthHeaderProvider, provideIokiApiProvider, provideApiErrorParserProvider, setOfApiErrorInterceptorProvider));
    // Takes the undecorated service: the decorated service is built from the decorator factory,
    // which depends on the updater, which depends on this repository, so taking the decorated
    // service would form a cycle.
    this.defaultUserProfileRepository$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory.create(userProfileModuleParam, provideUndecoratedIokiService$libraries_releaseProvider, provideUserAuthRepository$libraries_releaseProvider, userProfileRepositoryLogoutListener$libraries_releaseProvider));
    this.userProfileUpdater$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileUpdater$libraries_releaseFactory.create(userProfileModuleParam, defaultUserProfileRepository$libraries_releaseProvider));
    // The decorator factory is built from the updater, linking the decorated service back to the
    // default user profile repository.
    this.serviceDecoratorFactory$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory.create(userProfileModuleParam, userProfileUpdater$libraries_releaseProvider));
    // Builder sizes are one individual provider and no collections: the user profile decorator is
    // the only decorator.
    this.setOfIokiServiceDecoratorFactoryProvider = SetFactory.<IokiServiceDecoratorFactory>builder(1, 0).addProvider(serviceDecoratorFactory$libraries_releaseProvider).build();
    this.provideIokiService$libraries_releaseProvider = DoubleCheck.provider(IokiServiceModule_ProvideIokiService$libraries_releaseFactory.create(iokiServiceModuleParam, provideUndecoratedIokiService$libraries_releaseProvider, setOfIokiServiceDecoratorFactoryProvider));
    // The bootstrap repository takes the decorated service, its memoized logout listener and the
    // user auth repository.
    this.provideBootstrapRepository$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory.create(bootstrapModuleParam, provideIokiService$libraries_releaseProvider, provideBootstrapRepositoryLogoutListener$libraries_releaseProvider, provideUserAuthRepository$libraries_releaseProvider));
    // Interface binding built from the default user profile repository provider, assigned after
    // the decorated service because nothing in the service chain reads it.
    this.userProfileRepository$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileRepository$libraries_releaseFactory.create(userProfileModuleParam, defaultUserProfileRepository$libraries_releaseProvider));
    // Unscoped, but its only consumer here is the memoized Airship manager, so in practice it runs
    // once.
    this.provideGetMarketingConfigurationAction$lib_marketing_releaseProvider = MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider, provideContextProvider);
    // One memoized streamer is shared by the Airship adapter and the message center stream.
    this.defaultMessageCenterStreamerProvider = DoubleCheck.provider(DefaultMessageCenterStreamer_Factory.create());
    this.provideAirshipMarketingAdapter$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory.create(marketingModuleParam, provideApplicationProvider, defaultMessageCenterStreamerProvider));
    // The init, deinit, new-token and message-received actions are unscoped; each is read by the
    // memoized Airship manager.
    this.provideInitializeMarketingAction$lib_marketing_releaseProvider = MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipMarketingAdapter$lib_marketing_releaseProvider);
    this.provideDeinitializeMarketingAction$lib_marketing_releaseProvider = MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipMarketingAdapter$lib_marketing_releaseProvider);
    this.provideNewTokenAction$lib_marketing_releaseProvider = MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideApplicationProvider);
    this.provideMessageReceivedAction$lib_marketing_releaseProvider = MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideApplicationProvider);
    // Memoized Airship login listener, later passed to the manager and wrapped as the marketing
    // LoginListener in the second pass.
    this.provideAirshipManagerLoginListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory.create(marketingModuleParam));
    // The Airship manager gathers seven providers; setMarketingForUserAction(),
    // streamMarketingMessagesAction(), the marketing FCM receiver and the app start listener all
    // reach this one instance.
    this.provideAirshipManager$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipManager$lib_marketing_releaseFactory.create(marketingModuleParam, provideGetMarketingConfigurationAction$lib_marketing_releaseProvider, provideInitializeMarketingAction$lib_marketing_releaseProvider, provideDeinitializeMarketingAction$lib_marketing_releaseProvider, provideNewTokenAction$lib_marketing_releaseProvider, provideMessageReceivedAction$lib_marketing_releaseProvider, provideAirshipManagerLoginListener$lib_marketing_releaseProvider, provideAirshipManagerLogoutListener$lib_marketing_releaseProvider));
    this.provideMessageCenterStream$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory.create(marketingModuleParam, defaultMessageCenterStreamerProvider));
    this.provideFirebaseAnalytics$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory.create(trackingModuleParam, provideApplicationProvider));
    // Tracking configuration draws on the bootstrap and user profile repositories; the tracking
    // provider combines it with the memoized analytics instance.
    this.provideTrackingConfiguration$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory.create(trackingModuleParam, provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider));
    this.provideTrackingProvider$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory.create(trackingModuleParam, provideFirebaseAnalytics$lib_tracking_releaseProvider, provideTrackingConfiguration$lib_tracking_releaseProvider));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule2_ProvideResourcesFactory.create(appModule2Param));
    // The time formatter uses the shared TimeProvider, Context and cached locale; the range
    // formatter is built on top of it.
    this.provideTimeFormatterProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeFormatterFactory.create(dateTimeModuleParam, provideTimeProvider, provideContextProvider, provideDeviceLocaleProvider));
    this.provideTimeFrameFormatterProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeFrameFormatterFactory.create(dateTimeModuleParam, provideTimeFormatterProvider));
    // Reads the same memoized subject as the signaler, so signals raised on the service side reach
    // this provider.
    this.provideTosNotAcceptedProvider$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory.create(tosNotAcceptedModuleParam, provideTosNotAcceptedSubject$libraries_releaseProvider));
    this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create());
    this.provideAnnouncementProvider$libraries_releaseProvider = DoubleCheck.provider(NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory.create(notificationModuleParam, notificationManagerProvider));
    this.provideAnnouncementSender$libraries_releaseProvider = DoubleCheck.provider(NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory.create(notificationModuleParam, notificationManagerProvider));
    // SingleCheck language updater built from the user auth repository and the decorated service.
    this.provideLanguageUpdaterProvider = SingleCheck.provider(LanguageModule_ProvideLanguageUpdaterFactory.create(languageModuleParam, provideUserAuthRepository$libraries_releaseProvider, provideIokiService$libraries_releaseProvider));
    // The memoized location permission checker feeds both the permission repository and the
    // location provider.
    this.provideLocationPermissionCheckerProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionCheckerFactory.create(permissionModuleParam, provideContextProvider));
    this.provideLocationPermissionRepositoryProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionRepositoryFactory.create(permissionModuleParam, provideLocationPermissionCheckerProvider, provideSharedPreferencesProvider));
    // Unscoped view over the memoized location permission repository; the memoized requester is
    // its only reader here.
    this.providePermissionRepositoryProvider = PermissionModule_ProvidePermissionRepositoryFactory.create(permissionModuleParam, provideLocationPermissionRepositoryProvider);
    this.provideLocationPermissionRequesterProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionRequesterFactory.create(permissionModuleParam, providePermissionRepositoryProvider));
    // The Firebase authenticator uses the decorated service; the change detector combines it with
    // the memoized database.
    this.provideFirebaseAuthenticatorProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthenticatorFactory.create(firebaseModuleParam, provideIokiService$libraries_releaseProvider));
    this.provideFirebaseDatabaseProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDatabaseFactory.create(firebaseModuleParam));
    this.provideRideChangeDetectorProvider = DoubleCheck.provider(FirebaseModule_ProvideRideChangeDetectorFactory.create(firebaseModuleParam, provideFirebaseAuthenticatorProvider, provideFirebaseDatabaseProvider));
    // The ride observer joins the service, the ride change detector and the user auth repository;
    // RideDetailsViewModel and rideObserver() share it.
    this.provideRideObserverProvider = DoubleCheck.provider(RideModule_ProvideRideObserverFactory.create(rideModuleParam, provideIokiService$libraries_releaseProvider, provideRideChangeDetectorProvider, provideUserAuthRepository$libraries_releaseProvider));
    this.provideAddressFormatterProvider = DoubleCheck.provider(AddressFormatterModule_ProvideAddressFormatterFactory.create(addressFormatterModuleParam));
    this.provideLocationClientProvider = DoubleCheck.provider(LocationModule_ProvideLocationClientFactory.create(locationModuleParam, provideApplicationProvider));
    this.provideLocationRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationRequestFactory.create(locationModuleParam));
    // The location provider combines the shared permission checker, the fused client and the
    // memoized location request.
    this.provideLocationProvider = DoubleCheck.provider(LocationModule_ProvideLocationProviderFactory.create(locationModuleParam, provideLocationPermissionCheckerProvider, provideLocationClientProvider, provideLocationRequestProvider));
    this.provideCurrentRideRepositoryProvider = DoubleCheck.provider(RideModule_ProvideCurrentRideRepositoryFactory.create(rideModuleParam, provideUserAuthRepository$libraries_releaseProvider, provideIokiService$libraries_releaseProvider, provideTimeProvider));
    this.providesLocationSettingsClientProvider = DoubleCheck.provider(LocationModule_ProvidesLocationSettingsClientFactory.create(locationModuleParam, provideContextProvider));
    this.provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManager$lib_marketing_releaseProvider));
    // One FCM token repository, over the app preferences and decorated service, is shared by the
    // token receiver and the token updater.
    this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenRepositoryFactory.create(fcmTokenModuleParam, provideSharedPreferencesProvider, provideIokiService$libraries_releaseProvider));
    this.provideFcmTokenReceiverProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenReceiverFactory.create(fcmTokenModuleParam, provideFcmTokenRepositoryProvider));
    this.provideFcmTokenUpdaterProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenUpdaterFactory.create(fcmTokenModuleParam, userProfileRepository$libraries_releaseProvider, provideFcmTokenRepositoryProvider));
    this.providesOnboardingPersistedValueProvider = DoubleCheck.provider(OnboardingModule_ProvidesOnboardingPersistedValueFactory.create(onboardingModuleParam, provideSharedPreferencesProvider, provideUserAuthRepository$libraries_releaseProvider));
    // The Google API key is read from Resources each time it is needed; the memoized places client
    // takes it once.
    this.provideGoogleApiKeyProvider = LocationModule_ProvideGoogleApiKeyFactory.create(locationModuleParam, provideResourcesProvider);
    // Unscoped places locale; the memoized places client fixes whichever locale it got on first
    // creation.
    this.providePlacesLocaleProvider = LanguageModule_ProvidePlacesLocaleFactory.create(languageModuleParam, provideContextProvider);
    this.provideGooglePlacesProvider = DoubleCheck.provider(GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory.create(googleMapsPlacesModuleParam, provideContextProvider, provideGoogleApiKeyProvider, providePlacesLocaleProvider));
    // Memoized drawer repository; MainActivity injection and drawerRepo() receive the same
    // instance.
    this.drawerRepositoryProvider = DoubleCheck.provider(DrawerModule_DrawerRepositoryFactory.create(drawerModuleParam));
    // Unscoped scheduler, assigned at the end of the first pass because the payment repository at
    // the start of the second pass needs it.
    this.provideComputationSchedulerProvider = AppModule2_ProvideComputationSchedulerFactory.create(appModule2Param);
  }

  private void initialize2(final EnvironmentModule environmentModuleParam, final AppModule appModuleParam, final FirebaseModule firebaseModuleParam, final GoogleMapsPlacesModule googleMapsPlacesModuleParam, final LocationModule locationModuleParam, final AddressFormatterModule addressFormatterModuleParam, final LanguageModule languageModuleParam, final DrawerModule drawerModuleParam, final PermissionModule permissionModuleParam, final VehiclePositionModule vehiclePositionModuleParam, final RideModule rideModuleParam, final CreditsModule creditsModuleParam, final PersonalDiscountsModule personalDiscountsModuleParam, final CreditCardListModule creditCardListModuleParam, final LogPayModule logPayModuleParam, final SepaListModule sepaListModuleParam, final TrackingModule trackingModuleParam, final OnboardingModule onboardingModuleParam, final IncidentModule incidentModuleParam, final MarketingModule marketingModuleParam, final AppModule2 appModule2Param, final AuthorizationModule authorizationModuleParam, final BootstrapModule bootstrapModuleParam, final DateTimeModule dateTimeModuleParam, final IokiServiceModule iokiServiceModuleParam, final IokiApiModule iokiApiModuleParam, final RetrofitModule retrofitModuleParam, final OkHttpModule okHttpModuleParam, final IokiServiceConfigurationModule iokiServiceConfigurationModuleParam, final ProductModule productModuleParam, final TosNotAcceptedModule tosNotAcceptedModuleParam, final UserProfileModule userProfileModuleParam, final NotificationModule notificationModuleParam, final FcmTokenModule fcmTokenModuleParam, final RequireLoginModule requireLoginModuleParam, final ProductPickerModule productPickerModuleParam, final ErrorLoggingModule errorLoggingModuleParam, final StripeConfigModule stripeConfigModuleParam, final FormatPaymentMethodAction.Binder binderParam, final PaymentMethodRepository.Binder binderParam2, final PreferredPaymentMethodRepository.Binder binderParam3, final StripeModule stripeModuleParam, final SessionActionsModule sessionActionsModuleParam, final TicketingModule ticketingModuleParam) {
    // Built with the decorated service and the computation scheduler, both wired in the first
    // pass.
    this.paymentMethodRepositoryProvider = DoubleCheck.provider(PaymentMethodRepository_Binder_ProvideFactory.create(binderParam2, provideIokiService$libraries_releaseProvider, provideComputationSchedulerProvider));
    // Memoized Environment shared by error logging metadata, GlobalNotificationsViewModel,
    // currentEnvironment() and MainActivity injection.
    this.provideEnvironment$lib_environment_releaseProvider = DoubleCheck.provider(EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory.create(environmentModuleParam));
    this.provideAirshipManagerAppStartListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManager$lib_marketing_releaseProvider));
    this.provideAppStartListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManagerAppStartListener$lib_marketing_releaseProvider));
    // One app start listener, from marketing; builder sizes are one individual provider and no
    // collections.
    this.setOfAppStartListenerProvider = SetFactory.<AppStartListener>builder(1, 0).addProvider(provideAppStartListener$lib_marketing_releaseProvider).build();
    this.defaultAppStartNotifierProvider = DefaultAppStartNotifier_Factory.create(setOfAppStartListenerProvider);
    // The unscoped notifier factory is bound through a raw cast and DoubleCheck, so
    // appStartNotifier() always returns the same notifier.
    this.bindAppStartNotifier$lib_lifecycleProvider = DoubleCheck.provider((Provider) defaultAppStartNotifierProvider);
    this.provideLoginListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManagerLoginListener$lib_marketing_releaseProvider));
    // One login listener, from marketing; the login notifier binding is memoized the same way as
    // the app start notifier.
    this.setOfLoginListenerProvider = SetFactory.<LoginListener>builder(1, 0).addProvider(provideLoginListener$lib_marketing_releaseProvider).build();
    this.defaultLoginNotifierProvider = DefaultLoginNotifier_Factory.create(setOfLoginListenerProvider);
    this.bindLoginNotifier$lib_lifecycleProvider = DoubleCheck.provider((Provider) defaultLoginNotifierProvider);
    this.providesTickeosManager$lib_ticketing_releaseProvider = DoubleCheck.provider(TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory.create(ticketingModuleParam, provideContextProvider));
    // Unscoped: each get() builds a new onboarding ViewModel over the memoized onboarding flag.
    this.providesViewModelProvider = OnboardingModule_ProvidesViewModelFactory.create(onboardingModuleParam, providesOnboardingPersistedValueProvider);
    // Unscoped trigger built from the same memoized login-requiring listener that sits in the
    // logout set.
    this.loginScreenTriggerProvider = RequireLoginModule_LoginScreenTriggerFactory.create(requireLoginModuleParam, provideLogoutListenerImplementationProvider);
    this.userUnauthorizedViewModelProvider = UserUnauthorizedViewModel_Factory.create(loginScreenTriggerProvider);
    // Unscoped logout action holding the single logout notifier.
    this.defaultLogoutUserActionProvider = DefaultLogoutUserAction_Factory.create(bindLogoutNotifier$lib_lifecycleProvider);
    this.provideGetAllProductsAction$lib_product_releaseProvider = ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.create(productModuleParam, provideBootstrapRepository$libraries_releaseProvider);
    this.provideSelectedProductIdListener$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory.create(productPickerModuleParam, provideSharedPreferencesProvider);
    // Unscoped selected-product reader built from the product list action and the selected-id
    // listener.
    this.provideGetSelectedProductAction$lib_product_picker_releaseProvider = ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory.create(productPickerModuleParam, provideGetAllProductsAction$lib_product_releaseProvider, provideSelectedProductIdListener$lib_product_picker_releaseProvider);
    this.defaultIsPaymentMethodTypeEnabledActionProvider = DefaultIsPaymentMethodTypeEnabledAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider);
    this.personalDiscountsProvider = PersonalDiscountsProvider_Factory.create(provideIokiService$libraries_releaseProvider, provideTimeFormatterProvider, provideTimeProvider);
    this.defaultGetUserProfileActionProvider = DefaultGetUserProfileAction_Factory.create(provideIokiService$libraries_releaseProvider);
    // Payment menu inputs: decorated service, bootstrap repository, the type-enabled check,
    // personal discounts and the profile fetch action.
    this.defaultGetPaymentMenuItemsActionProvider = DefaultGetPaymentMenuItemsAction_Factory.create(provideIokiService$libraries_releaseProvider, provideBootstrapRepository$libraries_releaseProvider, (Provider) defaultIsPaymentMethodTypeEnabledActionProvider, personalDiscountsProvider, (Provider) defaultGetUserProfileActionProvider);
    // The raw cast binds the menu action to GetPaymentMenuItemsAction and DoubleCheck makes it
    // shared by the drawer data action and DefaultPaymentsViewModel.
    this.bindActionsProvider = DoubleCheck.provider((Provider) defaultGetPaymentMenuItemsActionProvider);
    this.provideStreamMarketingMessagesAction$lib_marketing_releaseProvider = MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory.create(marketingModuleParam, provideAirshipManager$lib_marketing_releaseProvider);
    // Drawer start data combines products, the selected product, bootstrap, profile, menu items,
    // marketing messages and the computation scheduler.
    this.defaultLoadNavigationDrawerInitialDataActionProvider = DefaultLoadNavigationDrawerInitialDataAction_Factory.create(provideGetAllProductsAction$lib_product_releaseProvider, provideGetSelectedProductAction$lib_product_picker_releaseProvider, provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider, bindActionsProvider, provideStreamMarketingMessagesAction$lib_marketing_releaseProvider, provideComputationSchedulerProvider);
    this.defaultGetLogoForProductActionProvider = DefaultGetLogoForProductAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider, provideGetAllProductsAction$lib_product_releaseProvider);
    this.provideIokiEnvironmentTextProvider = AppModule2_ProvideIokiEnvironmentTextFactory.create(appModule2Param);
    this.provideSelectedProductPersistedValue$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory.create(productPickerModuleParam, provideSharedPreferencesProvider);
    this.provideSaveSelectedProductAction$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory.create(productPickerModuleParam, provideSelectedProductPersistedValue$lib_product_picker_releaseProvider);
    // The drawer ViewModel is keyed as NavigationDrawerViewModel in the map; each get() builds a
    // new one.
    this.defaultNavigationDrawerViewModelProvider = DefaultNavigationDrawerViewModel_Factory.create((Provider) defaultLogoutUserActionProvider, (Provider) defaultLoadNavigationDrawerInitialDataActionProvider, (Provider) defaultGetLogoForProductActionProvider, provideIokiEnvironmentTextProvider, provideSaveSelectedProductAction$lib_product_picker_releaseProvider);
    // The edit-profile action and both edit ViewModels share the unscoped profile fetch action
    // provider, so each gets its own fetch action instance.
    this.defaultEditUserProfileActionProvider = DefaultEditUserProfileAction_Factory.create(userProfileRepository$libraries_releaseProvider, (Provider) defaultGetUserProfileActionProvider, provideIokiService$libraries_releaseProvider);
    this.defaultEditNameViewModelProvider = DefaultEditNameViewModel_Factory.create((Provider) defaultGetUserProfileActionProvider, (Provider) defaultEditUserProfileActionProvider);
    this.defaultLoadEmailDataActionProvider = DefaultLoadEmailDataAction_Factory.create((Provider) defaultGetUserProfileActionProvider, provideBootstrapRepository$libraries_releaseProvider);
    this.defaultEditEmailViewModelProvider = DefaultEditEmailViewModel_Factory.create(defaultLoadEmailDataActionProvider, (Provider) defaultEditUserProfileActionProvider);
    // Unscoped money formatter provider; every instance reads the same cached locale.
    this.defaultFormatMoneyActionProvider = DefaultFormatMoneyAction_Factory.create(provideDeviceLocaleProvider);
    // Unscoped; the Binder's provide method runs for each ViewModel that asks.
    this.formatPaymentMethodActionProvider = FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory.create(binderParam);
    this.defaultCreatePaypalClientTokenActionProvider = DefaultCreatePaypalClientTokenAction_Factory.create(provideIokiService$libraries_releaseProvider);
    // Purchase provider chain mirrors the private helpers: a new token action and purchase action
    // per get().
    this.defaultPurchaseActionProvider = DefaultPurchaseAction_Factory.create(defaultCreatePaypalClientTokenActionProvider);
    this.defaultPurchaseServiceCreditsActionProvider = DefaultPurchaseServiceCreditsAction_Factory.create(defaultPurchaseActionProvider, provideIokiService$libraries_releaseProvider);
    this.defaultLoadCreditPackagesActionProvider = DefaultLoadCreditPackagesAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider);
    this.repositoryGetPaymentMethodsActionProvider = RepositoryGetPaymentMethodsAction_Factory.create(paymentMethodRepositoryProvider);
    this.defaultGetPaymentMethodTypesActionProvider = DefaultGetPaymentMethodTypesAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider);
    // Initial credit data combines credit packages, the payment methods list and payment method
    // types.
    this.defaultLoadInitialCreditDataActionProvider = DefaultLoadInitialCreditDataAction_Factory.create((Provider) defaultLoadCreditPackagesActionProvider, (Provider) repositoryGetPaymentMethodsActionProvider, (Provider) defaultGetPaymentMethodTypesActionProvider);
    this.provideUserHasLogPayAccountAction$feature_payment_logpay_releaseProvider = LogPayModule_ProvideUserHasLogPayAccountAction$feature_payment_logpay_releaseFactory.create(logPayModuleParam, (Provider) defaultGetUserProfileActionProvider);
    // The add-payment screen action takes the bootstrap repository and the LogPay account check,
    // itself built on the profile fetch action.
    this.defaultGetAddPaymentMethodScreenActionProvider = DefaultGetAddPaymentMethodScreenAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider, provideUserHasLogPayAccountAction$feature_payment_logpay_releaseProvider);
    // Memoized subject: every credits knot and the single side effect observable are built over
    // this one subject.
    this.creditsSideEffectSubject$app_csorangeReleaseProvider = DoubleCheck.provider(CreditsModule_CreditsSideEffectSubject$app_csorangeReleaseFactory.create(creditsModuleParam));
    this.creditsKnot$app_csorangeReleaseProvider = CreditsModule_CreditsKnot$app_csorangeReleaseFactory.create(creditsModuleParam, (Provider) defaultPurchaseServiceCreditsActionProvider, (Provider) defaultLoadInitialCreditDataActionProvider, (Provider) defaultGetAddPaymentMethodScreenActionProvider, creditsSideEffectSubject$app_csorangeReleaseProvider);
    this.creditsSideEffectObservable$app_csorangeReleaseProvider = DoubleCheck.provider(CreditsModule_CreditsSideEffectObservable$app_csorangeReleaseFactory.create(creditsModuleParam, creditsSideEffectSubject$app_csorangeReleaseProvider));
    // Each CreditsViewModel gets a new knot but the shared side effect observable.
    this.creditsViewModelProvider = CreditsViewModel_Factory.create((Provider) defaultFormatMoneyActionProvider, formatPaymentMethodActionProvider, creditsKnot$app_csorangeReleaseProvider, creditsSideEffectObservable$app_csorangeReleaseProvider);
    this.provideGetAvailablePersonalDiscountTypesActionProvider = PersonalDiscountsModule_ProvideGetAvailablePersonalDiscountTypesActionFactory.create(personalDiscountsModuleParam, personalDiscountsProvider);
    this.repositoryStreamPaymentMethodsActionProvider = RepositoryStreamPaymentMethodsAction_Factory.create(paymentMethodRepositoryProvider);
    this.defaultPurchasePersonalDiscountActionProvider = DefaultPurchasePersonalDiscountAction_Factory.create((Provider) defaultPurchaseActionProvider, provideIokiService$libraries_releaseProvider);
    // The discounts ViewModel combines the types action, money and method formatting, method
    // types, the payment method stream, the add-screen action and the discount purchase.
    this.personalDiscountsViewModelProvider = PersonalDiscountsViewModel_Factory.create(provideGetAvailablePersonalDiscountTypesActionProvider, (Provider) defaultFormatMoneyActionProvider, (Provider) defaultGetPaymentMethodTypesActionProvider, (Provider) repositoryStreamPaymentMethodsActionProvider, formatPaymentMethodActionProvider, (Provider) defaultGetAddPaymentMethodScreenActionProvider, (Provider) defaultPurchasePersonalDiscountActionProvider);
    this.provideStatusPageApi$lib_incidents_releaseProvider = DoubleCheck.provider(IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory.create(incidentModuleParam));
    // The incident provider wraps the memoized status page API; both are single instances.
    this.provideIncidentProvider$lib_incidents_releaseProvider = DoubleCheck.provider(IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory.create(incidentModuleParam, provideStatusPageApi$lib_incidents_releaseProvider));
    // Unscoped; a new dismissed-notifications repository over the app preferences is made for each
    // GlobalNotificationsViewModel.
    this.provideDismissedNotificationsRepository$libraries_releaseProvider = NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory.create(notificationModuleParam, provideSharedPreferencesProvider);
    this.globalNotificationsViewModelProvider = GlobalNotificationsViewModel_Factory.create(provideIncidentProvider$lib_incidents_releaseProvider, provideAnnouncementProvider$libraries_releaseProvider, provideDismissedNotificationsRepository$libraries_releaseProvider, provideEnvironment$lib_environment_releaseProvider, provideNetClientHeaderProvider);
    this.rideDetailsViewModelProvider = RideDetailsViewModel_Factory.create(provideRideObserverProvider, (Provider) defaultFormatMoneyActionProvider, formatPaymentMethodActionProvider);
    this.termsOfServiceViewModelProvider = TermsOfServiceViewModel_Factory.create(provideTosNotAcceptedProvider$libraries_releaseProvider);
    // Built with the same memoized app version provider that the error interceptor reports to.
    this.outdatedVersionViewModelProvider = OutdatedVersionViewModel_Factory.create(bindAppVersionOutdatedProvider$libraries_releaseProvider, provideIokiService$libraries_releaseProvider);
    // Gets the same synchronizer as the time offset interceptor.
    this.clientTimeOffsetViewModelProvider = ClientTimeOffsetViewModel_Factory.create(provideTimeSynchronizerProvider);
    this.rootbeerRootCheckerProvider = RootbeerRootChecker_Factory.create(provideContextProvider);
    // The Rootbeer checker factory is bound to RootChecker through a raw cast and memoized for
    // RootCheckerViewModel.
    this.bindRootChecker$lib_root_check_releaseProvider = DoubleCheck.provider((Provider) rootbeerRootCheckerProvider);
    this.rootCheckerViewModelProvider = RootCheckerViewModel_Factory.create(bindRootChecker$lib_root_check_releaseProvider);
    this.defaultPaymentsViewModelProvider = DefaultPaymentsViewModel_Factory.create(bindActionsProvider, (Provider) defaultFormatMoneyActionProvider);
    this.repositoryRemovePaymentMethodActionProvider = RepositoryRemovePaymentMethodAction_Factory.create(paymentMethodRepositoryProvider);
    // Card list actions are memoized, so every DefaultCreditCardListViewModel shares one instance.
    this.providesCreditCardListActions$app_csorangeReleaseProvider = DoubleCheck.provider(CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory.create(creditCardListModuleParam, (Provider) repositoryStreamPaymentMethodsActionProvider, (Provider) repositoryRemovePaymentMethodActionProvider));
    this.defaultCreditCardListViewModelProvider = DefaultCreditCardListViewModel_Factory.create(providesCreditCardListActions$app_csorangeReleaseProvider, formatPaymentMethodActionProvider, (Provider) defaultGetAddPaymentMethodScreenActionProvider);
    // SEPA list actions are memoized too, built from remove, stream, method formatting, the
    // profile and the bootstrap repository.
    this.providesSepaListActionsProvider = DoubleCheck.provider(SepaListModule_ProvidesSepaListActionsFactory.create(sepaListModuleParam, (Provider) repositoryRemovePaymentMethodActionProvider, (Provider) repositoryStreamPaymentMethodsActionProvider, formatPaymentMethodActionProvider, userProfileRepository$libraries_releaseProvider, provideBootstrapRepository$libraries_releaseProvider));
    this.defaultSepaListViewModelProvider = DefaultSepaListViewModel_Factory.create(providesSepaListActionsProvider, (Provider) defaultGetAddPaymentMethodScreenActionProvider);
    // Unscoped preferred-method repository provider; the find action and the payment setup loader
    // get new ones per get().
    this.preferredPaymentMethodRepositoryProvider = PreferredPaymentMethodRepository_Binder_ProvideFactory.create(binderParam3, provideSharedPreferencesProvider);
    this.repositoryFindPreferredPaymentMethodActionProvider = RepositoryFindPreferredPaymentMethodAction_Factory.create(preferredPaymentMethodRepositoryProvider);
    // Payment setup combines method types, the method list and the preferred method lookup; the
    // tipping data action takes it with the selected product.
    this.defaultLoadPaymentSetupActionProvider = DefaultLoadPaymentSetupAction_Factory.create((Provider) defaultGetPaymentMethodTypesActionProvider, (Provider) repositoryGetPaymentMethodsActionProvider, (Provider) repositoryFindPreferredPaymentMethodActionProvider);
    this.defaultLoadInitialTippingDataActionProvider = DefaultLoadInitialTippingDataAction_Factory.create(provideGetSelectedProductAction$lib_product_picker_releaseProvider, (Provider) defaultLoadPaymentSetupActionProvider);
    this.defaultPurchaseTipActionProvider = DefaultPurchaseTipAction_Factory.create(provideIokiService$libraries_releaseProvider, (Provider) defaultPurchaseActionProvider);
    this.defaultTippingDialogViewModelProvider = DefaultTippingDialogViewModel_Factory.create((Provider) defaultFormatMoneyActionProvider, formatPaymentMethodActionProvider, (Provider) defaultLoadInitialTippingDataActionProvider, (Provider) defaultPurchaseTipActionProvider);
    // Keys are the classes callers ask for, several of them interfaces whose provider builds a
    // Default implementation; the initial size of 18 matches the 18 put calls below.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
        .put(OnboardingViewModel.class, providesViewModelProvider)
        .put(UserUnauthorizedViewModel.class, (Provider) userUnauthorizedViewModelProvider)
        .put(NavigationDrawerViewModel.class, (Provider) defaultNavigationDrawerViewModelProvider)
        .put(EditNameViewModel.class, (Provider) defaultEditNameViewModelProvider)
        .put(EditEmailViewModel.class, (Provider) defaultEditEmailViewModelProvider)
        .put(CreditsViewModel.class, (Provider) creditsViewModelProvider)
        .put(PersonalDiscountsViewModel.class, (Provider) personalDiscountsViewModelProvider)
        .put(GlobalNotificationsViewModel.class, (Provider) globalNotificationsViewModelProvider)
        .put(RideDetailsViewModel.class, (Provider) rideDetailsViewModelProvider)
        .put(TermsOfServiceViewModel.class, (Provider) termsOfServiceViewModelProvider)
        .put(OutdatedVersionViewModel.class, (Provider) outdatedVersionViewModelProvider)
        .put(ClientTimeOffsetViewModel.class, (Provider) clientTimeOffsetViewModelProvider)
        .put(RootCheckerViewModel.class, (Provider) rootCheckerViewModelProvider)
        .put(PaymentsViewModel.class, (Provider) defaultPaymentsViewModelProvider)
        .put(RideStatusViewModelHolder.class, (Provider) RideStatusViewModelHolder_Factory.create())
        .put(CreditCardListViewModel.class, (Provider) defaultCreditCardListViewModelProvider)
        .put(SepaListViewModel.class, (Provider) defaultSepaListViewModelProvider)
        .put(TippingDialogViewModel.class, (Provider) defaultTippingDialogViewModelProvider)
        .build();
    // Memoized factory over the ViewModel map; getViewModelFactory() returns this one instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public LoadTicketAction loadTicketAction() {
    // A new load action per call, over the memoized Tickeos manager that tickeosManager() also
    // returns.
    return TicketingModule_ProvidesLoadTicketAction$lib_ticketing_releaseFactory.providesLoadTicketAction$lib_ticketing_release(ticketingModule, providesTickeosManager$lib_ticketing_releaseProvider.get());
  }

  @Override
  public TickeosManager tickeosManager() {
    return providesTickeosManager$lib_ticketing_releaseProvider.get();
  }

  @Override
  public ShouldShowMarketingPrimerAction shouldShowMarketingPrimerAction() {
    // Returns a new primer action on each call.
    return defaultShouldShowMarketingPrimerAction();
  }

  @Override
  public StartSessionAction startSessionAction() {
    // A new start session action per call, built from the memoized bootstrap repository.
    return SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory.provideStartSessionAction$app_csorangeRelease(sessionActionsModule, provideBootstrapRepository$libraries_releaseProvider.get());
  }

  @Override
  public SetMarketingForUserAction setMarketingForUserAction() {
    // Built per call from the decorated service and the single Airship manager.
    return MarketingModule_ProvideSetMarketingForUserAction$lib_marketing_releaseFactory.provideSetMarketingForUserAction$lib_marketing_release(marketingModule, provideIokiService$libraries_releaseProvider.get(), provideAirshipManager$lib_marketing_releaseProvider.get());
  }

  @Override
  public IsMarketingSupportedAction isMarketingSupportedAction() {
    return provideIsMarketingSupportedAction$lib_marketing_releaseProvider.get();
  }

  @Override
  public StreamMarketingMessagesAction streamMarketingMessagesAction() {
    // Calls the module method directly, so each call returns a new action over the single Airship
    // manager.
    return MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory.provideStreamMarketingMessagesAction$lib_marketing_release(marketingModule, provideAirshipManager$lib_marketing_releaseProvider.get());
  }

  @Override
  public DeleteMarketingMessagesAction deleteMarketingMessagesAction() {
    // The delete action is built over the Airship adapter directly rather than the manager.
    return MarketingModule_ProvideDeleteMarketingMessagesAction$lib_marketing_releaseFactory.provideDeleteMarketingMessagesAction$lib_marketing_release(marketingModule, provideAirshipMarketingAdapter$lib_marketing_releaseProvider.get());
  }

  @Override
  public MessageCenterStreamer messageCenterStream() {
    return provideMessageCenterStream$lib_marketing_releaseProvider.get();
  }

  @Override
  public TrackingProvider trackingProvider() {
    return provideTrackingProvider$lib_tracking_releaseProvider.get();
  }

  @Override
  public TrackingConfiguration trackingConfiguration() {
    return provideTrackingConfiguration$lib_tracking_releaseProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public NetClientHeader netClientHeader() {
    return provideNetClientHeaderProvider.get();
  }

  @Override
  public TimeProvider timeProvider() {
    return provideTimeProvider.get();
  }

  @Override
  public TimeFormatter timeFormatter() {
    return provideTimeFormatterProvider.get();
  }

  @Override
  public TimeRangeFormatter timeRangeFormatter() {
    // Time range formatting comes from the provider built on the shared TimeFormatter.
    return provideTimeFrameFormatterProvider.get();
  }

  @Override
  public TimeOffsetProvider timeOffsetProvider() {
    // Returns the time synchronizer under its TimeOffsetProvider type, the same object the offset
    // interceptor uses.
    return provideTimeSynchronizerProvider.get();
  }

  @Override
  public Moshi moshi() {
    return provideMoshiProvider.get();
  }

  @Override
  public AuthHeaderProvider authHeaderProvider() {
    return provideAuthHeaderProvider.get();
  }

  @Override
  public UserAuthRepository userAuthRepository() {
    return provideUserAuthRepository$libraries_releaseProvider.get();
  }

  @Override
  public UserProfileRepository userProfileRepository() {
    return userProfileRepository$libraries_releaseProvider.get();
  }

  @Override
  public IokiService iokiService() {
    // The decorated service; iokiServiceUndecorated() gives the raw one beneath it.
    return provideIokiService$libraries_releaseProvider.get();
  }

  @Override
  public BootstrapRepository bootstrapRepository() {
    return provideBootstrapRepository$libraries_releaseProvider.get();
  }

  @Override
  public TosNotAcceptedProvider tosNotAcceptedProvider() {
    return provideTosNotAcceptedProvider$libraries_releaseProvider.get();
  }

  @Override
  public AppVersionOutdatedProvider appVersionOutdatedProvider() {
    return bindAppVersionOutdatedProvider$libraries_releaseProvider.get();
  }

  @Override
  public NotificationProvider notificationProvider() {
    // Announcement provider and sender both come from the one NotificationManager.
    return provideAnnouncementProvider$libraries_releaseProvider.get();
  }

  @Override
  public NotificationSender notificationSender() {
    return provideAnnouncementSender$libraries_releaseProvider.get();
  }

  @Override
  public LanguageUpdater languageUpdater() {
    return provideLanguageUpdaterProvider.get();
  }

  @Override
  public PermissionRequester locationPermissionRequester() {
    return provideLocationPermissionRequesterProvider.get();
  }

  @Override
  public RideObserver rideObserver() {
    return provideRideObserverProvider.get();
  }

  @Override
  public AddressFormatter addressFormatter() {
    return provideAddressFormatterProvider.get();
  }

  @Override
  public VehiclePositionRepository vehiclePositionRepository() {
    // A new repository per call, built from the memoized Firebase authenticator, database and user
    // auth repository.
    return VehiclePositionModule_ProvideRideVehicleRepoFactory.provideRideVehicleRepo(vehiclePositionModule, provideFirebaseAuthenticatorProvider.get(), provideFirebaseDatabaseProvider.get(), provideUserAuthRepository$libraries_releaseProvider.get());
  }

  @Override
  public MyLocationProvider myLocationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public CurrentRideRepository currentRideRepository() {
    return provideCurrentRideRepositoryProvider.get();
  }

  @Override
  public PermissionRepository permissionRepository() {
    // Calls the module method directly, so each call returns a new wrapper around the memoized
    // location permission repository.
    return PermissionModule_ProvidePermissionRepositoryFactory.providePermissionRepository(permissionModule, provideLocationPermissionRepositoryProvider.get());
  }

  @Override
  public PermissionRationaleSuppression permissionRationaleSuppression() {
    // Same memoized location permission repository as permissionRepository(), exposed as rationale
    // suppression.
    return PermissionModule_ProvidePermissionRationaleSuppressionFactory.providePermissionRationaleSuppression(permissionModule, provideLocationPermissionRepositoryProvider.get());
  }

  @Override
  public ServiceAreaCreator serviceAreaCreator() {
    return defaultServiceAreaCreator();
  }

  @Override
  public LocationRequest locationRequest() {
    return provideLocationRequestProvider.get();
  }

  @Override
  public SettingsClient settingsClient() {
    return providesLocationSettingsClientProvider.get();
  }

  @Override
  public Set<FcmMessagingReceiver> fcmMessagingReceivers() {
    // A new two-element set per call; both members, the marketing receiver and the FCM token
    // receiver, are memoized instances.
    return SetBuilder.<FcmMessagingReceiver>newSetBuilder(2).add(provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider.get()).add(provideFcmTokenReceiverProvider.get()).build();
  }

  @Override
  public FcmTokenUpdater fcmTokenUpdater() {
    return provideFcmTokenUpdaterProvider.get();
  }

  @Override
  public Optional<String> environmentText() {
    // Calls the module method directly, matching the unscoped provider field used by the drawer
    // ViewModel.
    return AppModule2_ProvideIokiEnvironmentTextFactory.provideIokiEnvironmentText(appModule2);
  }

  @Override
  public String stripePublishableKey() {
    // Read from StripeConfigModule on each call; the same key feeds stripeProvider and the Stripe
    // init action.
    return StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule);
  }

  @Override
  public Locale locale() {
    // Returns the SingleCheck-cached device locale.
    return provideDeviceLocaleProvider.get();
  }

  @Override
  public IokiService iokiServiceUndecorated() {
    return provideUndecoratedIokiService$libraries_releaseProvider.get();
  }

  @Override
  public Scheduler computationScheduler() {
    // Each call asks AppModule2 again, the same module method behind the unscoped scheduler
    // provider.
    return AppModule2_ProvideComputationSchedulerFactory.provideComputationScheduler(appModule2);
  }

  @Override
  public Scheduler ioScheduler() {
    return AppModule2_ProvideIoSchedulerFactory.provideIoScheduler(appModule2);
  }

  @Override
  public PersistedValue<Boolean> onboardingPersistedValue() {
    return providesOnboardingPersistedValueProvider.get();
  }

  @Override
  public Locale productLocale() {
    // Reads the places locale from the language module on each call, while the memoized places
    // client keeps the locale from its first creation.
    return LanguageModule_ProvidePlacesLocaleFactory.providePlacesLocale(languageModule, provideContextProvider.get());
  }

  @Override
  public Places places() {
    return provideGooglePlacesProvider.get();
  }

  @Override
  public DrawerRepository drawerRepo() {
    return drawerRepositoryProvider.get();
  }

  @Override
  public GetAllProductsAction getAllProductsAction() {
    // A new product list action per call, over the memoized bootstrap repository.
    return ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.provideGetAllProductsAction$lib_product_release(productModule, provideBootstrapRepository$libraries_releaseProvider.get());
  }

  @Override
  public GetSelectedProductAction getSelectedProductAction() {
    // Builds a new product list action and a new selected-id listener on each call.
    return ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory.provideGetSelectedProductAction$lib_product_picker_release(productPickerModule, getAllProductsAction(), selectedProductIdSharedPreferenceListenerOfString());
  }

  @Override
  public SaveSelectedProductAction saveSelectedProductAction() {
    // Writes through a new persisted value over the app preferences, the store the
    // selected-product listener is built from.
    return ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory.provideSaveSelectedProductAction$lib_product_picker_release(productPickerModule, selectedProductIdPersistedValueOfString());
  }

  @Override
  public AddPaypalPaymentMethodAction addPaypalPaymentMethodAction() {
    return repositoryAddPaypalPaymentMethodAction();
  }

  @Override
  public AddStripePaymentMethodAction addStripePaymentMethodAction() {
    return repositoryAddStripePaymentMethodAction();
  }

  @Override
  public CreatePaypalClientTokenAction createPaypalClientTokenAction() {
    return defaultCreatePaypalClientTokenAction();
  }

  @Override
  public CompletePaypalFlowAction completePaypalFlowAction() {
    // Built with no dependencies; a new instance per call.
    return new DefaultCompletePaypalFlowAction();
  }

  @Override
  public StartPaypalFlowAction startPaypalFlowAction() {
    return new DefaultStartPaypalFlowAction();
  }

  @Override
  public RemovePaymentMethodAction removePaymentMethodAction() {
    return repositoryRemovePaymentMethodAction();
  }

  @Override
  public SavePreferredPaymentMethodAction savePreferredPaymentMethodAction() {
    return repositorySavePreferredPaymentMethodAction();
  }

  @Override
  public FindPreferredPaymentMethodAction findPreferredPaymentMethodAction() {
    return repositoryFindPreferredPaymentMethodAction();
  }

  @Override
  public GetPaymentMethodsAction getPaymentMethodsAction() {
    // The get, stream and refresh actions each wrap the one memoized payment method repository.
    return repositoryGetPaymentMethodsAction();
  }

  @Override
  public StreamPaymentMethodsAction streamPaymentMethodsAction() {
    return repositoryStreamPaymentMethodsAction();
  }

  @Override
  public RefreshPaymentMethodsAction refreshPaymentMethodsAction() {
    return repositoryRefreshPaymentMethodsAction();
  }

  @Override
  public FormatMoneyAction formatMoneyAction() {
    return defaultFormatMoneyAction();
  }

  @Override
  public GetPaymentMethodTypesAction getPaymentMethodTypesAction() {
    return defaultGetPaymentMethodTypesAction();
  }

  @Override
  public PurchaseTipAction purchaseTipAction() {
    return defaultPurchaseTipAction();
  }

  @Override
  public PurchaseBookingAction purchaseBookingAction() {
    return defaultPurchaseBookingAction();
  }

  @Override
  public PurchasePersonalDiscountAction purchasePersonalDiscountAction() {
    return defaultPurchasePersonalDiscountAction();
  }

  @Override
  public FormatPaymentMethodAction formatPaymentMethodAction() {
    // Calls the Binder's provide method on each call, as the unscoped field used by view models
    // does.
    return FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory.provide$payment_release(formatPaymentMethodActionBinder);
  }

  @Override
  public IsPaymentMethodTypeEnabledAction isPurchaseOptionEnabledAction() {
    // Returns the payment-method-type enabled check under the purchase option accessor.
    return defaultIsPaymentMethodTypeEnabledAction();
  }

  @Override
  public PurchaseAdditionalPassengersAction purchaseAdditionalPassengersAction() {
    return defaultPurchaseAdditionalPassengersAction();
  }

  @Override
  public PurchaseServiceCreditsAction purchaseServiceCreditsAction() {
    return defaultPurchaseServiceCreditsAction();
  }

  @Override
  public PayOutstandingMoneyAction payOutstandingMoneyAction() {
    // Each call rebuilds the full outstanding-money chain, including a new Stripe adapter and init
    // action.
    return defaultPayOutstandingMoneyAction();
  }

  @Override
  public EditUserProfileAction editUserProfileAction() {
    return defaultEditUserProfileAction();
  }

  @Override
  public Logger.Destination errorLoggingDestination() {
    // A new destination per call from Context, fresh Sentry metadata and the user auth repository.
    return ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory.providesErrorLoggingDestination$lib_errorlogging_release(errorLoggingModule, provideContextProvider.get(), sentryMetaData(), provideUserAuthRepository$libraries_releaseProvider.get());
  }

  @Override
  public UpdateUserFlagsAction updateUserFlagsAction() {
    return defaultUpdateUserFlagsAction();
  }

  @Override
  public GetRideAction getRideAction() {
    return defaultGetRideAction();
  }

  @Override
  public Environment currentEnvironment() {
    return provideEnvironment$lib_environment_releaseProvider.get();
  }

  @Override
  public AppStartNotifier appStartNotifier() {
    return bindAppStartNotifier$lib_lifecycleProvider.get();
  }

  @Override
  public LoginNotifier loginNotifier() {
    return bindLoginNotifier$lib_lifecycleProvider.get();
  }

  @Override
  public LogoutNotifier logoutNotifier() {
    // Same notifier the unauthorized interceptor and DefaultLogoutUserAction hold, so listeners
    // added to the logout set react to all three.
    return bindLogoutNotifier$lib_lifecycleProvider.get();
  }

  @Override
  public void inject(MainActivity target) {
    // Field injection for an activity that the framework creates, not this component.
    injectMainActivity(target);
  }

  @Override
  public ViewModelFactory getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  // Sets only the drawer repository and environment, both memoized, then returns the same
  // activity.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectDrawerRepository(instance, drawerRepositoryProvider.get());
    MainActivity_MembersInjector.injectEnvironment(instance, provideEnvironment$lib_environment_releaseProvider.get());
    return instance;
  }

  public static Builder builder() {
    // The only way to get a Builder, since its constructor is private.
    return new Builder();
  }

  // Holds module choices until build(); each setter rejects null with a NullPointerException from
  // Preconditions and returns this for chaining, and calling a setter again replaces the earlier
  // module.
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException if this is still null.
     */
    private EnvironmentModule environmentModule;

    private AppModule appModule;

    /**
     * Required: build() throws if no FirebaseModule was set.
     */
    private FirebaseModule firebaseModule;

    private GoogleMapsPlacesModule googleMapsPlacesModule;

    private LocationModule locationModule;

    private AddressFormatterModule addressFormatterModule;

    private LanguageModule languageModule;

    private DrawerModule drawerModule;

    private PermissionModule permissionModule;

    private VehiclePositionModule vehiclePositionModule;

    /**
     * Required: build() throws if no RideModule was set.
     */
    private RideModule rideModule;

    private CreditsModule creditsModule;

    private PersonalDiscountsModule personalDiscountsModule;

    private CreditCardListModule creditCardListModule;

    private LogPayModule logPayModule;

    private SepaListModule sepaListModule;

    private TrackingModule trackingModule;

    private OnboardingModule onboardingModule;

    /**
     * Required: build() throws if no IncidentModule was set.
     */
    private IncidentModule incidentModule;

    private MarketingModule marketingModule;

    /**
     * Required: build() throws if no AppModule2 was set, since the Application, Context, resources
     * and preferences come from it.
     */
    private AppModule2 appModule2;

    private AuthorizationModule authorizationModule;

    private BootstrapModule bootstrapModule;

    private DateTimeModule dateTimeModule;

    private RetrofitModule retrofitModule;

    /**
     * Required: build() throws if no configuration module was set; the base URL and net client
     * header come from it.
     */
    private IokiServiceConfigurationModule iokiServiceConfigurationModule;

    private ProductModule productModule;

    private TosNotAcceptedModule tosNotAcceptedModule;

    private UserProfileModule userProfileModule;

    private NotificationModule notificationModule;

    private FcmTokenModule fcmTokenModule;

    private RequireLoginModule requireLoginModule;

    private ProductPickerModule productPickerModule;

    /**
     * Required: build() throws if no StripeConfigModule was set; the publishable key comes from
     * it.
     */
    private StripeConfigModule stripeConfigModule;

    private IokiApiModule iokiApiModule;

    private IokiServiceModule iokiServiceModule;

    private ErrorLoggingModule errorLoggingModule;

    /**
     * The three Binder fields match the three binder overloads by parameter type: payment method
     * formatting, payment method repository and preferred payment method repository.
     */
    private FormatPaymentMethodAction.Binder binder;

    private PaymentMethodRepository.Binder binder2;

    private PreferredPaymentMethodRepository.Binder binder3;

    private OkHttpModule okHttpModule;

    private StripeModule stripeModule;

    private SessionActionsModule sessionActionsModule;

    private TicketingModule ticketingModule;

    private Builder() {
    }

    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder googleMapsPlacesModule(GoogleMapsPlacesModule googleMapsPlacesModule) {
      this.googleMapsPlacesModule = Preconditions.checkNotNull(googleMapsPlacesModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder addressFormatterModule(AddressFormatterModule addressFormatterModule) {
      this.addressFormatterModule = Preconditions.checkNotNull(addressFormatterModule);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder drawerModule(DrawerModule drawerModule) {
      this.drawerModule = Preconditions.checkNotNull(drawerModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder vehiclePositionModule(VehiclePositionModule vehiclePositionModule) {
      this.vehiclePositionModule = Preconditions.checkNotNull(vehiclePositionModule);
      return this;
    }

    public Builder rideModule(RideModule rideModule) {
      this.rideModule = Preconditions.checkNotNull(rideModule);
      return this;
    }

    public Builder creditsModule(CreditsModule creditsModule) {
      this.creditsModule = Preconditions.checkNotNull(creditsModule);
      return this;
    }

    /**
     * Accepted for source compatibility only: the module is null-checked and dropped, and nothing
     * in the graph reads it.
     */
    @Deprecated
    public Builder manageAccountModule(ManageAccountModule manageAccountModule) {
      Preconditions.checkNotNull(manageAccountModule);
      return this;
    }

    public Builder personalDiscountsModule(PersonalDiscountsModule personalDiscountsModule) {
      this.personalDiscountsModule = Preconditions.checkNotNull(personalDiscountsModule);
      return this;
    }

    public Builder creditCardListModule(CreditCardListModule creditCardListModule) {
      this.creditCardListModule = Preconditions.checkNotNull(creditCardListModule);
      return this;
    }

    public Builder logPayModule(LogPayModule logPayModule) {
      this.logPayModule = Preconditions.checkNotNull(logPayModule);
      return this;
    }

    public Builder sepaListModule(SepaListModule sepaListModule) {
      this.sepaListModule = Preconditions.checkNotNull(sepaListModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder incidentModule(IncidentModule incidentModule) {
      this.incidentModule = Preconditions.checkNotNull(incidentModule);
      return this;
    }

    @Deprecated
    public Builder referralsPromptModule(ReferralsPromptModule referralsPromptModule) {
      // Null-checked and discarded; the referrals prompt module contributes nothing to this graph.
      Preconditions.checkNotNull(referralsPromptModule);
      return this;
    }

    @Deprecated
    public Builder phoneNumberFormattersModule(
        PhoneNumberFormattersModule phoneNumberFormattersModule) {
      // Null-checked and discarded like the other deprecated setters.
      Preconditions.checkNotNull(phoneNumberFormattersModule);
      return this;
    }

    public Builder marketingModule(MarketingModule marketingModule) {
      this.marketingModule = Preconditions.checkNotNull(marketingModule);
      return this;
    }

    public Builder appModule2(AppModule2 appModule2) {
      this.appModule2 = Preconditions.checkNotNull(appModule2);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder bootstrapModule(BootstrapModule bootstrapModule) {
      this.bootstrapModule = Preconditions.checkNotNull(bootstrapModule);
      return this;
    }

    public Builder dateTimeModule(DateTimeModule dateTimeModule) {
      this.dateTimeModule = Preconditions.checkNotNull(dateTimeModule);
      return this;
    }

    public Builder iokiServiceModule(IokiServiceModule iokiServiceModule) {
      this.iokiServiceModule = Preconditions.checkNotNull(iokiServiceModule);
      return this;
    }

    public Builder iokiApiModule(IokiApiModule iokiApiModule) {
      this.iokiApiModule = Preconditions.checkNotNull(iokiApiModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder iokiServiceConfigurationModule(
        IokiServiceConfigurationModule iokiServiceConfigurationModule) {
      this.iokiServiceConfigurationModule = Preconditions.checkNotNull(iokiServiceConfigurationModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder tosNotAcceptedModule(TosNotAcceptedModule tosNotAcceptedModule) {
      this.tosNotAcceptedModule = Preconditions.checkNotNull(tosNotAcceptedModule);
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder fcmTokenModule(FcmTokenModule fcmTokenModule) {
      this.fcmTokenModule = Preconditions.checkNotNull(fcmTokenModule);
      return this;
    }

    public Builder requireLoginModule(RequireLoginModule requireLoginModule) {
      this.requireLoginModule = Preconditions.checkNotNull(requireLoginModule);
      return this;
    }

    public Builder productPickerModule(ProductPickerModule productPickerModule) {
      this.productPickerModule = Preconditions.checkNotNull(productPickerModule);
      return this;
    }

    public Builder errorLoggingModule(ErrorLoggingModule errorLoggingModule) {
      this.errorLoggingModule = Preconditions.checkNotNull(errorLoggingModule);
      return this;
    }

    public Builder stripeConfigModule(StripeConfigModule stripeConfigModule) {
      this.stripeConfigModule = Preconditions.checkNotNull(stripeConfigModule);
      return this;
    }

    /**
     * The three binder overloads are chosen by argument type; an untyped null literal would not
     * compile, and a typed null throws.
     */
    public Builder binder(FormatPaymentMethodAction.Binder binder) {
      this.binder = Preconditions.checkNotNull(binder);
      return this;
    }

    public Builder binder(PaymentMethodRepository.Binder binder) {
      this.binder2 = Preconditions.checkNotNull(binder);
      return this;
    }

    @Deprecated
    public Builder persistedPaymentMethodIdProvider(
        PersistedPaymentMethodIdProvider persistedPaymentMethodIdProvider) {
      // Null-checked and discarded; the preferred payment method repository Binder covers this
      // area now.
      Preconditions.checkNotNull(persistedPaymentMethodIdProvider);
      return this;
    }

    public Builder binder(
        PreferredPaymentMethodRepository.Binder binder) {
      this.binder3 = Preconditions.checkNotNull(binder);
      return this;
    }

    public Builder stripeModule(StripeModule stripeModule) {
      this.stripeModule = Preconditions.checkNotNull(stripeModule);
      return this;
    }

    public Builder sessionActionsModule(SessionActionsModule sessionActionsModule) {
      this.sessionActionsModule = Preconditions.checkNotNull(sessionActionsModule);
      return this;
    }

    public Builder ticketingModule(TicketingModule ticketingModule) {
      this.ticketingModule = Preconditions.checkNotNull(ticketingModule);
      return this;
    }

    /**
     * Enforces seven required modules, then default-constructs every optional one still null; for
     * example, a builder given only those seven gets new AppModule, LocationModule, binder
     * instances and the rest before the component is built.
     */
    public AppComponent build() {
      if (environmentModule == null) {
        // The message uses the module's canonical class name, so the thrown error names exactly
        // which setter was skipped.
        throw new IllegalStateException(EnvironmentModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (firebaseModule == null) {
        throw new IllegalStateException(FirebaseModule.class.getCanonicalName() + " must be set");
      }
      if (googleMapsPlacesModule == null) {
        this.googleMapsPlacesModule = new GoogleMapsPlacesModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (addressFormatterModule == null) {
        this.addressFormatterModule = new AddressFormatterModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (drawerModule == null) {
        this.drawerModule = new DrawerModule();
      }
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (vehiclePositionModule == null) {
        this.vehiclePositionModule = new VehiclePositionModule();
      }
      if (rideModule == null) {
        throw new IllegalStateException(RideModule.class.getCanonicalName() + " must be set");
      }
      if (creditsModule == null) {
        this.creditsModule = new CreditsModule();
      }
      if (personalDiscountsModule == null) {
        this.personalDiscountsModule = new PersonalDiscountsModule();
      }
      if (creditCardListModule == null) {
        this.creditCardListModule = new CreditCardListModule();
      }
      if (logPayModule == null) {
        this.logPayModule = new LogPayModule();
      }
      if (sepaListModule == null) {
        this.sepaListModule = new SepaListModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (incidentModule == null) {
        throw new IllegalStateException(IncidentModule.class.getCanonicalName() + " must be set");
      }
      if (marketingModule == null) {
        this.marketingModule = new MarketingModule();
      }
      if (appModule2 == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (bootstrapModule == null) {
        this.bootstrapModule = new BootstrapModule();
      }
      if (dateTimeModule == null) {
        this.dateTimeModule = new DateTimeModule();
      }
      if (iokiServiceModule == null) {
        this.iokiServiceModule = new IokiServiceModule();
      }
      if (iokiApiModule == null) {
        this.iokiApiModule = new IokiApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (iokiServiceConfigurationModule == null) {
        throw new IllegalStateException(IokiServiceConfigurationModule.class.getCanonicalName() + " must be set");
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (tosNotAcceptedModule == null) {
        this.tosNotAcceptedModule = new TosNotAcceptedModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (fcmTokenModule == null) {
        this.fcmTokenModule = new FcmTokenModule();
      }
      if (requireLoginModule == null) {
        this.requireLoginModule = new RequireLoginModule();
      }
      if (productPickerModule == null) {
        this.productPickerModule = new ProductPickerModule();
      }
      if (errorLoggingModule == null) {
        this.errorLoggingModule = new ErrorLoggingModule();
      }
      if (stripeConfigModule == null) {
        throw new IllegalStateException(StripeConfigModule.class.getCanonicalName() + " must be set");
      }
      // Missing Binders are default-constructed like the optional modules.
      if (binder == null) {
        this.binder = new FormatPaymentMethodAction.Binder();
      }
      if (binder2 == null) {
        this.binder2 = new PaymentMethodRepository.Binder();
      }
      if (binder3 == null) {
        this.binder3 = new PreferredPaymentMethodRepository.Binder();
      }
      if (stripeModule == null) {
        this.stripeModule = new StripeModule();
      }
      if (sessionActionsModule == null) {
        this.sessionActionsModule = new SessionActionsModule();
      }
      if (ticketingModule == null) {
        this.ticketingModule = new TicketingModule();
      }
      // Arguments must follow the constructor's parameter order; binder, binder2 and binder3 land
      // in the formatting, repository and preferred repository Binder slots.
      return new DaggerAppComponent(environmentModule, appModule, firebaseModule, googleMapsPlacesModule, locationModule, addressFormatterModule, languageModule, drawerModule, permissionModule, vehiclePositionModule, rideModule, creditsModule, personalDiscountsModule, creditCardListModule, logPayModule, sepaListModule, trackingModule, onboardingModule, incidentModule, marketingModule, appModule2, authorizationModule, bootstrapModule, dateTimeModule, iokiServiceModule, iokiApiModule, retrofitModule, okHttpModule, iokiServiceConfigurationModule, productModule, tosNotAcceptedModule, userProfileModule, notificationModule, fcmTokenModule, requireLoginModule, productPickerModule, errorLoggingModule, stripeConfigModule, binder, binder2, binder3, stripeModule, sessionActionsModule, ticketingModule);
    }
  }
}
