/*
 * Joins many feature component interfaces into one graph type, adds the view model factory and
 * MainActivity injection, and keeps the process-wide instance in a companion property. The
 * instance must be assigned before any getInstance() call, because reading the lateinit property
 * earlier throws UninitializedPropertyAccessException.
 */
package com.dormeria.dagger.component

import com.dormeria.BaseComponent
import com.dormeria.dagger.module.LanguageComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.ride.actions.RideActionsComponent
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.environment.EnvironmentComponent
import com.dormeria.lib.errorlogging.ErrorLoggingComponent
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.places.dagger.PlacesComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.lib.session.SessionActionsComponent
import com.dormeria.lib.ticketing.TicketingComponent
import com.dormeria.lib.tracking.TrackingComponent
import com.dormeria.lifecycle.dagger.LifecycleComponent
import com.dormeria.marketing.MarketingComponent
import com.dormeria.marketing.primer.MarketingPrimerComponent
import com.dormeria.ui.screens.ViewModelFactory
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.onboarding.OnboardingComponent

/**
 * The one graph of the process; createAppComponent hands it to every holder it extends.
 */
interface AppComponent : TicketingComponent, MarketingPrimerComponent, SessionActionsComponent, MarketingComponent,
    TrackingComponent, BaseComponent, OnboardingComponent, LanguageComponent, PlacesComponent, DrawerComponent,
    ProductComponent, ProductPickerComponent, PaymentActionsComponent, UserActionsComponent, ErrorLoggingComponent,
    RideActionsComponent, EnvironmentComponent, LifecycleComponent {
    val viewModelFactory: ViewModelFactory

    /**
     * Fills the injectable members of the given MainActivity from this graph.
     */
    fun inject(target: MainActivity)

    companion object {
        // Renames the property getter on the JVM, because its default name getInstance would clash
        // with the explicit getInstance() function below.
        @get:JvmName("instance")
        lateinit var instance: AppComponent

        fun getInstance(): AppComponent = instance
    }
}
