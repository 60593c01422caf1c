/*
 * Dagger factory for PaymentMethodRepository that defers to the Binder module: get() asks its two
 * providers for the service and the Scheduler and passes both to Binder.provide. create() only
 * stores the module and the providers, so nothing is built until get() runs.
 */
package com.dormeria.domain.payment.actions.util;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PaymentMethodRepository_Binder_ProvideFactory implements Factory<PaymentMethodRepository> {
  private final PaymentMethodRepository.Binder module;
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  public PaymentMethodRepository_Binder_ProvideFactory(PaymentMethodRepository.Binder module, Provider<IokiService> iokiServiceProvider, Provider<Scheduler> schedulerProvider) { this.module = module; this.iokiServiceProvider = iokiServiceProvider; this.schedulerProvider = schedulerProvider; }

  /**
   * checkNotNullFromProvides throws if provide returns null, so a null repository never reaches an
   * injection site.
   */
  @Override public PaymentMethodRepository get() { return Preconditions.checkNotNullFromProvides(module.provide(iokiServiceProvider.get(), schedulerProvider.get())); }

  public static PaymentMethodRepository_Binder_ProvideFactory create(PaymentMethodRepository.Binder module, Provider<IokiService> iokiServiceProvider, Provider<Scheduler> schedulerProvider) { return new PaymentMethodRepository_Binder_ProvideFactory(module, iokiServiceProvider, schedulerProvider); }
}
