/*
 * Reads the Stripe key from a given module through a static method, throwing NullPointerException
 * on null.
 */
package com.dormeria.dagger;

import dagger.internal.Preconditions;

public final class StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory {
  public static String provideStripePublishableKey$libraries_release(StripeConfigModule instance) { return Preconditions.checkNotNullFromProvides(instance.provideStripePublishableKey()); }
}
