/*
 * Supplies the Stripe publishable key given at construction to the graph as a String.
 */
package com.dormeria.dagger

import dagger.Module
import dagger.Provides

@Module
class StripeConfigModule(private val stripePublishableKey: String) {
    @Provides
    fun provideStripePublishableKey(): String = stripePublishableKey
}
