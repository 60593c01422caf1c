package com.dormeria

import android.app.Application
import androidx.lifecycle.ViewModel
import com.dormeria.dagger.component.AppComponent
import com.dormeria.dagger.component.DaggerAppComponent
import com.dormeria.dagger.module.LanguageComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.ride.actions.RideActionsComponent
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.environment.EnvironmentComponent
import com.dormeria.lib.errorlogging.ErrorLoggingComponent
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.places.dagger.PlacesComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel
import com.dormeria.lib.session.SessionActionsComponent
import com.dormeria.lib.ticketing.TicketingComponent
import com.dormeria.lib.tracking.TrackingComponent
import com.dormeria.lifecycle.dagger.LifecycleComponent
import com.dormeria.marketing.MarketingComponent
import com.dormeria.marketing.primer.MarketingPrimerComponent
import com.dormeria.ui.screens.account.editemail.EditEmailViewModel
import com.dormeria.ui.screens.account.editname.EditNameViewModel
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel
import com.dormeria.ui.screens.main.NavigationDrawerViewModel
import com.dormeria.ui.screens.main.OutdatedVersionViewModel
import com.dormeria.ui.screens.main.TermsOfServiceViewModel
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel
import com.dormeria.ui.screens.onboarding.OnboardingComponent
import com.dormeria.ui.screens.onboarding.OnboardingViewModel
import com.dormeria.ui.screens.payment.cards.CreditCardListViewModel
import com.dormeria.ui.screens.payment.credits.CreditsViewModel
import com.dormeria.ui.screens.payment.main.PaymentsViewModel
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel
import com.dormeria.ui.screens.payment.sepas.SepaListViewModel
import com.dormeria.ui.screens.ride.status.RideStatusViewModelHolder
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel
import com.dormeria.ui.screens.ride.status.tipping.TippingDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.gustavkarlsson.koptional.Absent

@RunWith(RobolectricTestRunner::class)
class IokiAppTest {
    private class UnknownViewModel : ViewModel()

    @Test
    fun startBuildsTheGraphAndHandsItToEveryHolder() {
        val graph = AppComponent.instance
        assertTrue(RuntimeEnvironment.getApplication() is IokiApp)
        assertTrue(graph is DaggerAppComponent)
        listOf(
            MarketingComponent.instance, TrackingComponent.instance, BaseComponent.instance, OnboardingComponent.instance,
            LanguageComponent.instance, PlacesComponent.instance, DrawerComponent.instance, ErrorLoggingComponent.instance,
            ProductPickerComponent.instance, PaymentActionsComponent.instance, UserActionsComponent.instance,
            RideActionsComponent.instance, SessionActionsComponent.instance, EnvironmentComponent.instance,
            ProductComponent.instance, LifecycleComponent.instance, TicketingComponent.instance, MarketingPrimerComponent.instance
        ).forEach { assertSame(graph, it) }
    }

    @Test
    fun environmentLabelIsAbsentForProductionAndTheNameInBracketsOtherwise() {
        val application: Application = RuntimeEnvironment.getApplication()
        createAppComponent(application, Environment.Production(application.resources))
        assertEquals(Absent, BaseComponent.instance.environmentText())
        createAppComponent(application, Environment.Staging(application.resources))
        assertEquals("[Staging]", BaseComponent.instance.environmentText().value)
    }

    @Test
    fun viewModelFactoryMakesEveryMappedViewModelAndRefusesAnUnknownOne() {
        val factory = AppComponent.instance.viewModelFactory
        listOf(
            OnboardingViewModel::class, UserUnauthorizedViewModel::class, NavigationDrawerViewModel::class,
            EditNameViewModel::class, EditEmailViewModel::class, CreditsViewModel::class, PersonalDiscountsViewModel::class,
            GlobalNotificationsViewModel::class, RideDetailsViewModel::class, TermsOfServiceViewModel::class,
            OutdatedVersionViewModel::class, ClientTimeOffsetViewModel::class, RootCheckerViewModel::class,
            PaymentsViewModel::class, RideStatusViewModelHolder::class, CreditCardListViewModel::class,
            SepaListViewModel::class, TippingDialogViewModel::class
        ).forEach { assertTrue(it.isInstance(factory.create(it.java))) }
        assertThrows(IllegalArgumentException::class.java) { factory.create(UnknownViewModel::class.java) }
    }
}
