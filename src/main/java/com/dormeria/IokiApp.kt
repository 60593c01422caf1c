/*
 * Builds the app's dependency graph when the process starts and publishes it through many static
 * component holders. IokiApp.onCreate reads an Environment from resources, hands it to
 * createAppComponent, then points the Logger at the error-logging destination and signals app
 * start. Those last two steps read holders that createAppComponent fills, so that order has to
 * hold. createAppComponent feeds environment values into each module before build and then assigns
 * the one built component to every listed holder.
 */
package com.dormeria

import android.app.Application

import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.dagger.AppModule2
import com.dormeria.dagger.StripeConfigModule
import com.dormeria.dagger.component.AppComponent
import com.dormeria.dagger.component.DaggerAppComponent
import com.dormeria.dagger.module.LanguageComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.ride.actions.RideActionsComponent
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.environment.EnvironmentComponent
import com.dormeria.lib.environment.EnvironmentModule
import com.dormeria.lib.errorlogging.ErrorLoggingComponent
import com.dormeria.lib.incidents.dagger.IncidentModule
import com.dormeria.lib.logger.Logger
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
import com.dormeria.plugins.firebase.FirebaseModule
import com.dormeria.plugins.ride.RideModule
import com.dormeria.ui.screens.onboarding.OnboardingComponent

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class IokiApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must run first, because the next two lines read ErrorLoggingComponent.instance and
        // LifecycleComponent.instance, which createAppComponent assigns.
        createAppComponent(this, Environment.fromSettings(resources))
        // Replaces the logger's destinations with a one-element list, so the error-logging
        // destination is the only one this sets.
        Logger.destinations = listOf(ErrorLoggingComponent.instance.errorLoggingDestination())
        // Runs only after the graph and logger are in place, so whatever reacts to app start can
        // already log and inject.
        LifecycleComponent.instance.appStartNotifier().notifyAppStart()
    }
}

/**
 * Takes the application and environment as parameters instead of reading them itself, so any
 * Environment can be passed in.
 */
fun createAppComponent(application: Application, environment: Environment) {
    // Each module gets its environment-derived values here, before build, so bindings made from
    // them are fixed for the life of this component.
    val appComponent = DaggerAppComponent.builder()
        .environmentModule(EnvironmentModule(environment))
        .firebaseModule(FirebaseModule(environment.firebaseRealtimeDatabaseUrl))
        .rideModule(RideModule(PICKUP_SOON_DURATION))
        .incidentModule(IncidentModule(false, environment.baseUrl))
        .appModule2(AppModule2(application, environment.calculateEnvironmentText()))
        .stripeConfigModule(StripeConfigModule(environment.stripePublishableKey))
        .iokiServiceConfigurationModule(
            IokiServiceConfigurationModule(
                baseUrl = environment.baseUrl,
                clientIdentifier = environment.clientIdentifier,
                clientSecret = environment.clientSecret,
                appVersionName = "3.11.2"
            )
        )
        .build()

    // The same component object is assigned to every holder below; a holder left out of this list
    // is not filled by this function.
    AppComponent.instance = appComponent
    MarketingComponent.instance = appComponent
    TrackingComponent.instance = appComponent
    BaseComponent.instance = appComponent
    OnboardingComponent.instance = appComponent
    LanguageComponent.Companion.instance = appComponent
    PlacesComponent.Companion.instance = appComponent
    DrawerComponent.Companion.instance = appComponent
    ErrorLoggingComponent.Companion.instance = appComponent
    ProductPickerComponent.Companion.instance = appComponent
    PaymentActionsComponent.Companion.instance = appComponent
    UserActionsComponent.Companion.instance = appComponent
    RideActionsComponent.Companion.instance = appComponent
    SessionActionsComponent.Companion.instance = appComponent
    EnvironmentComponent.Companion.instance = appComponent
    ProductComponent.Companion.instance = appComponent
    LifecycleComponent.Companion.instance = appComponent
    TicketingComponent.Companion.instance = appComponent
    MarketingPrimerComponent.Companion.instance = appComponent
}

/**
 * Production yields Absent; any other environment yields its name in brackets, e.g. an environment
 * named X gives "[X]".
 */
private fun Environment.calculateEnvironmentText(): Optional<String> {
    return if (this is Environment.Production) Absent else "[$name]".toOptional()
}

@Suppress("EmptyFunctionBlock")
private fun initializeStrictMode() {}
