/*
 * Declares the Dagger graph for the ride creation feature, and its only entry point is the view
 * model holder. Bindings come from two places: the listed modules, which contribute the Knot
 * setup, geocoding, language, the actions and the view model delegates, and six dependency
 * components that expose shared types from elsewhere. Dagger checks the whole graph when it
 * generates the implementation, so a binding that is missing or duplicated across these sources
 * fails the build rather than failing at runtime. KnotModule is the type InitialStateBuilder reads
 * startData from. The StartData in the initial State therefore comes from the KnotModule instance
 * this component uses.
 */
package com.dormeria.feature.ride.creation

import com.dormeria.BaseComponent
import com.dormeria.dagger.LanguageModule
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.feature.ride.creation.actions.AreaContainsPointActionModule
import com.dormeria.feature.ride.creation.actions.ConfigureTimePickerActionModule
import com.dormeria.feature.ride.creation.actions.CreateBookingOptionsActionModule
import com.dormeria.feature.ride.creation.actions.CreateRideActionModule
import com.dormeria.feature.ride.creation.actions.FormatBookingTimeActionModule
import com.dormeria.feature.ride.creation.actions.GetRecommendedMapViewportActionModule
import com.dormeria.feature.ride.creation.actions.GetUserLocationActionModule
import com.dormeria.feature.ride.creation.actions.InquireRideActionModule
import com.dormeria.feature.ride.creation.actions.ReverseGeocodeActionModule
import com.dormeria.feature.ride.creation.actions.SaveDefaultPassengerActionModule
import com.dormeria.feature.ride.creation.actions.SetTicketReminderSeenActionModule
import com.dormeria.feature.ride.creation.actions.ShouldShowPaymentMethodReminderActionModule
import com.dormeria.feature.ride.creation.actions.ShouldShowTicketReminderActionModule
import com.dormeria.feature.ride.creation.actions.UpdateSelectedProductActionModule
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeActionModule
import com.dormeria.feature.ride.creation.actions.util.PassengerRepositoryModule
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContentModule
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder
import com.dormeria.feature.ride.creation.viewmodel.delegates.AnnouncementsDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.BottomSheetDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.DialogDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationPermissionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MapDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MarkerDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MenuIconDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MyLocationButtonDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.OptionsDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.PaymentMethodReminderDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ProductDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ReverseGeocodingDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.RideStateTrackingDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ServiceAreaDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.SnackbarDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.TicketReminderDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.UserLocationDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.VerificationDelegateModule
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.marketing.MarketingComponent
import dagger.Component

/**
 * Only types exposed by provision methods on the dependency interfaces can be injected here, not
 * the private bindings of their own graphs. A generated builder or factory therefore needs an
 * instance of each of the six dependencies. The order of entries in either list has no effect on
 * Dagger. Adding a new action or delegate means adding its module here, and that module may only
 * use bindings that the other modules or the dependencies provide. Removing a module breaks every
 * binding that consumes what it provides.
 */
@Component(
    dependencies = [
        ProductPickerComponent::class,
        BaseComponent::class,
        DrawerComponent::class,
        PaymentActionsComponent::class,
        ProductComponent::class,
        MarketingComponent::class
    ],
    modules = [
        KnotModule::class,
        GeocoderModule::class,
        LanguageModule::class,
        ConfigureTimePickerActionModule::class,
        AreaContainsPointActionModule::class,
        GetRecommendedMapViewportActionModule::class,
        ValidateBookingTimeActionModule::class,
        GetUserLocationActionModule::class,
        InquireRideActionModule::class,
        FormatBookingTimeActionModule::class,
        ReverseGeocodeActionModule::class,
        CreateBookingOptionsActionModule::class,
        CreateRideActionModule::class,
        PassengerRepositoryModule::class,
        SaveDefaultPassengerActionModule::class,
        ShouldShowPaymentMethodReminderActionModule::class,
        ShouldShowTicketReminderActionModule::class,
        SetTicketReminderSeenActionModule::class,
        AnnouncementsDelegateModule::class,
        BottomSheetDelegateModule::class,
        LocationPermissionDelegateModule::class,
        OptionsDelegateModule::class,
        ReverseGeocodingDelegateModule::class,
        MapDelegateModule::class,
        MarkerDelegateModule::class,
        MenuIconDelegateModule::class,
        MyLocationButtonDelegateModule::class,
        BackButtonDelegateModule::class,
        NavigateDelegateModule::class,
        ProductDelegateModule::class,
        ServiceAreaDelegateModule::class,
        SnackbarDelegateModule::class,
        DialogDelegateModule::class,
        TimeSelectionDelegateModule::class,
        LocationSelectionDelegateModule::class,
        UserLocationDelegateModule::class,
        VerificationDelegateModule::class,
        LocationSelectionBottomSheetContentModule::class,
        PaymentMethodReminderDelegateModule::class,
        TicketReminderDelegateModule::class,
        UpdateSelectedProductActionModule::class,
        RideStateTrackingDelegateModule::class
    ]
)
/**
 * Bindings annotated with RideCreationScope in these modules are created once per component
 * instance and shared by everything injected from it. Unscoped bindings are created again on each
 * request.
 */
@RideCreationScope
internal interface RideCreationComponent {

    // This is the sole exposed accessor, so the rest of the graph is reachable only through what
    // RideCreationViewModelHolder injects.
    fun viewModelHolder(): RideCreationViewModelHolder
}
