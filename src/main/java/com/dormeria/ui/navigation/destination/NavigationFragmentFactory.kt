/*
 * Turns each navigation Destination into a new screen Fragment, and its Binder module binds this
 * class to the FragmentFactory interface for Dagger. create delegates to the private toFragment
 * mapping. If building the screen throws, create logs the failing destination and rethrows the
 * same error. Singleton destinations map to screens without arguments, while destinations that
 * carry data pass their fields on as the screen's arguments.
 */
package com.dormeria.ui.navigation.destination

import androidx.fragment.app.Fragment
import com.dormeria.feature.failedpayment.primer.createFailedPaymentPrimingFragment
import com.dormeria.feature.help.support.SupportFragment
import com.dormeria.feature.messagecenter.ui.createMessageCenterFragment
import com.dormeria.feature.payment.logpay.account.createManageLogPayAccountFragment
import com.dormeria.feature.payment.logpay.addpaymentmethod.createAddLogPayCreditCardFragment
import com.dormeria.feature.payment.logpay.addpaymentmethod.createAddLogPaySepaFragment
import com.dormeria.feature.payment.stripe.addcard.createAddStripeCreditCardFragment
import com.dormeria.feature.payment.stripe.addsepa.createAddStripeSepaFragment
import com.dormeria.feature.promo.personaldiscount.PersonalDiscountPromoFragment
import com.dormeria.feature.ride.creation.fragment.createRideCreationFragment
import com.dormeria.feature.user.login.phonenumber.PhoneNumberFragment
import com.dormeria.feature.user.missing.email.createMissingEmailFragment
import com.dormeria.feature.user.referrals.ReferralsFragment
import com.dormeria.feature.user.registration.RegistrationFragment
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.destination.FragmentFactory
import com.dormeria.lib.paypal.createAddPaypalPaymentMethodFragment
import com.dormeria.lib.product.picker.primer.ProductPickerPrimerFragment
import com.dormeria.lib.ticketing.TicketingFragment
import com.dormeria.lib.tracking.primer.TrackingPrimerFragment
import com.dormeria.marketing.action.createMessageCenterMessageFragment
import com.dormeria.marketing.primer.MarketingPrimerFragment
import com.dormeria.ui.screens.account.manage.ManageAccountFragment
import com.dormeria.ui.screens.bookings.BookingsFragment
import com.dormeria.ui.screens.onboarding.OnboardingFragment
import com.dormeria.ui.screens.payment.cards.CreditCardListFragment
import com.dormeria.ui.screens.payment.credits.CreditsFragment
import com.dormeria.ui.screens.payment.main.PaymentsFragment
import com.dormeria.ui.screens.payment.paypal.createPaypalListFragment
import com.dormeria.ui.screens.payment.sepas.SepaListFragment
import com.dormeria.ui.screens.permissions.PermissionRationaleFragment
import com.dormeria.ui.screens.ride.status.RideStatusFragment
import com.dormeria.ui.screens.splash.SplashFragment
import dagger.Binds
import dagger.Module
import javax.inject.Inject

class NavigationFragmentFactory @Inject constructor() : FragmentFactory {
    @Module
    interface Binder {
        @Binds
        fun bind(implementation: NavigationFragmentFactory): FragmentFactory
    }

    /**
     * Throwable is caught rather than just Exception, so Errors raised while building a screen are
     * also logged with their destination.
     */
    override fun create(destination: Destination): Fragment = try {
        destination.toFragment()
    } catch (error: Throwable) {
        // The guard skips building the message, which interpolates the destination's toString,
        // when error logging is off.
        if (Logger.isLoggable(Severity.ERROR)) {
            Logger.logError(this, "Failed to create fragment from destination $destination", error)
        }
        // Rethrowing the same object keeps its type and stack trace, and create never falls back
        // to another fragment.
        throw error
    }

    /**
     * Because this when is an expression with no else branch, every Destination type needs a
     * branch here or the code fails to compile. Bare names match singleton destinations by
     * equality. The is-branches smart-cast the receiver so its fields can be read directly: for
     * example, a Ride.Status destination passes rideId and hands its fromBookings flag to the
     * fragment's fromBookingList parameter.
     */
    private fun Destination.toFragment(): Fragment = when (this) {
        Destination.Generic.Splash -> SplashFragment.newInstance()

        Destination.Generic.TrackingPrimer -> TrackingPrimerFragment.newInstance()

        Destination.Generic.PermissionRationale -> PermissionRationaleFragment.newInstance()

        Destination.Generic.Support -> SupportFragment.newInstance()

        Destination.Generic.ProductPickerPrimer -> ProductPickerPrimerFragment.newInstance()

        Destination.Generic.MarketingPrimer -> MarketingPrimerFragment.newInstance()

        Destination.Generic.FailedPaymentPrimer -> createFailedPaymentPrimingFragment()

        Destination.Generic.MissingEmail -> createMissingEmailFragment()

        Destination.User.Account -> ManageAccountFragment.newInstance()

        Destination.User.Authentication -> PhoneNumberFragment.newInstance()

        Destination.User.Discounts -> PersonalDiscountPromoFragment.newInstance()

        // The message-center list and a single MessageCenter.Message are separate branches. The
        // list takes no arguments, while a message forwards its id as messageId.
        Destination.User.MessageCenter -> createMessageCenterFragment()

        is Destination.User.MessageCenter.Message -> createMessageCenterMessageFragment(messageId = id)

        Destination.User.Registration -> RegistrationFragment.newInstance()

        Destination.User.Onboarding -> OnboardingFragment.newInstance()

        Destination.User.Referrals -> ReferralsFragment.newInstance()

        is Destination.Bookings -> BookingsFragment.newInstance(navigateToFailedPayments = navigateToFailedPayments)

        is Destination.Ride.Creation -> createRideCreationFragment(
            productId = productId,
            origin = origin,
            destination = destination,
            bookingTime = bookingTime,
        )

        is Destination.Ride.Status -> RideStatusFragment.newInstance(rideId = rideId, fromBookingList = fromBookings)

        is Destination.Ride.Ticketing -> TicketingFragment.newInstance(ticket = ticket)

        // Payment destinations pair list screens with add screens for each provider. Only the
        // LogPay ones carry data: the add screens take the destination's url and the account
        // screen takes its redirection.
        Destination.Payment.Overview -> PaymentsFragment.newInstance()

        Destination.Payment.Credits -> CreditsFragment()

        Destination.Payment.CreditCards.List -> CreditCardListFragment.newInstance()

        Destination.Payment.CreditCards.CreateWithStripe -> createAddStripeCreditCardFragment()

        is Destination.Payment.CreditCards.CreateWithLogPay -> createAddLogPayCreditCardFragment(url = url)

        Destination.Payment.Sepa.List -> SepaListFragment.newInstance()

        Destination.Payment.Sepa.CreateWithStripe -> createAddStripeSepaFragment()

        is Destination.Payment.Sepa.CreateWithLogPay -> createAddLogPaySepaFragment(url = url)

        Destination.Payment.Paypal.List -> createPaypalListFragment()

        Destination.Payment.Paypal.CreateWithBraintree -> createAddPaypalPaymentMethodFragment()

        is Destination.Payment.LogPayAccount -> createManageLogPayAccountFragment(redirection = redirection)
    }
}
