/*
 * Reads the app id from a given module through a static method, rejecting null.
 */
package com.dormeria.dagger.module;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppIdFactory {
  public static String providesAppId(AppModule instance) { return Preconditions.checkNotNullFromProvides(instance.providesAppId()); }
}
