/*
 * Offers the IO scheduler only through a static method on a given module, with a null check.
 */
package com.dormeria.dagger;

import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class AppModule2_ProvideIoSchedulerFactory {
  public static Scheduler provideIoScheduler(AppModule2 instance) { return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler()); }
}
