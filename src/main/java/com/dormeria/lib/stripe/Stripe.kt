/*
 * Puts Stripe setup and 3-D Secure behind bootstrap loading. StripeProvider and
 * DefaultStripeInitAction wait for the bootstrap before touching Stripe and ignore its value.
 * StripeAdapter completes authentication when onPaymentResult, fed from the activity result,
 * reports the same client secret.
 */
package com.dormeria.lib.stripe

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class StripeProvider(
    private val context: Context,
    private val bootstrapRepository: BootstrapRepository,
    private val publishableKey: String,
) {
    /**
     * Creates a new Stripe instance per call, only after the bootstrap loads; a bootstrap error
     * fails the Single.
     */
    fun stripe(): Single<Stripe> = bootstrapRepository.getBootstrap().map { Stripe(context, publishableKey) }
}

/**
 * Results for other client secrets are skipped. The launch runs in doOnSubscribe, so nothing opens
 * until the Completable is subscribed.
 */
class StripeAdapter(private val stripeProvider: StripeProvider) {
    /**
     * Opens the payment's 3-D Secure from the fragment; ends once its activity result comes back through onPaymentResult.
     */
    fun authenticate(fragment: Fragment, clientSecret: String): Completable = stripeProvider.stripe().flatMapCompletable { stripe ->
        results.filter { it == clientSecret }.firstOrError().ignoreElement().doOnSubscribe { stripe.handleNextActionForPayment(fragment, clientSecret) }
    }

    companion object {
        /**
         * Shared by all adapters. A PublishSubject replays nothing, so a result reported while no
         * authenticate call is subscribed is lost.
         */
        private val results = PublishSubject.create<String>()

        /**
         * authenticate completes only when this receives the activity result; a null from
         * Stripe.paymentResult is dropped.
         */
        fun onPaymentResult(requestCode: Int, data: Intent?) {
            Stripe.paymentResult(requestCode, data)?.let(results::onNext)
        }
    }
}

class DefaultStripeInitAction(
    private val context: Context,
    private val publishableKey: String,
    private val bootstrapRepository: BootstrapRepository,
) {
    /**
     * A bootstrap error fails the Completable without initialising PaymentConfiguration.
     */
    operator fun invoke(): Completable =
        bootstrapRepository.getBootstrap().doOnSuccess { PaymentConfiguration.init(context, publishableKey) }.ignoreElement()
}

@Module
class StripeModule {
    @Provides
    fun provideStripeProvider(context: Context, bootstrapRepository: BootstrapRepository, publishableKey: String): StripeProvider =
        StripeProvider(context, bootstrapRepository, publishableKey)

    @Provides
    fun provideStripeAdapter(stripeProvider: StripeProvider): StripeAdapter = StripeAdapter(stripeProvider)
}
