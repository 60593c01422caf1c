/*
 * Static helper that builds the StripeAdapter through the module and rejects a null result with
 * NullPointerException.
 */
package com.dormeria.lib.stripe;

import dagger.internal.Preconditions;

public final class StripeModule_ProvideStripeAdapter$lib_stripe_releaseFactory {
  public static StripeAdapter provideStripeAdapter$lib_stripe_release(StripeModule instance, StripeProvider stripeProvider) { return Preconditions.checkNotNullFromProvides(instance.provideStripeAdapter(stripeProvider)); }
}
