/*
 * Supplies Moshi with no inputs. Each get() calls RetrofitModule.provideMoshi, which builds a new
 * Moshi instance, and throws a NullPointerException on a null return.
 */
package com.dormeria.api.retrofit;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final RetrofitModule module;
  public RetrofitModule_ProvideMoshiFactory(RetrofitModule module) { this.module = module; }
  @Override public Moshi get() { return Preconditions.checkNotNullFromProvides(module.provideMoshi()); }
  public static RetrofitModule_ProvideMoshiFactory create(RetrofitModule module) { return new RetrofitModule_ProvideMoshiFactory(module); }
}
