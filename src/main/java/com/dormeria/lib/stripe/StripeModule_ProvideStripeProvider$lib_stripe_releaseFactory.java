/*
 * Static helper that passes the context, bootstrap repository and key to the module, and throws
 * NullPointerException if the module returns null instead of a StripeProvider.
 */
package com.dormeria.lib.stripe;

import android.content.Context;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Preconditions;

public final class StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory {
  public static StripeProvider provideStripeProvider$lib_stripe_release(StripeModule instance, Context context, BootstrapRepository bootstrapRepository, String publishableKey) { return Preconditions.checkNotNullFromProvides(instance.provideStripeProvider(context, bootstrapRepository, publishableKey)); }
}
