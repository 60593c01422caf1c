/*
 * Dagger factory for SepaListActions. It holds the module instance plus providers for the remove,
 * stream and format actions and the user-profile and bootstrap repositories. Each get() resolves
 * all five providers, passes them positionally to the module's providesSepaListActions, and
 * rejects a null result. Calls from get() are not cached here; the @Singleton scope on the
 * provides method is kept by the component that owns this factory. create() only wraps its
 * arguments.
 */
package com.dormeria.ui.screens.payment.sepas;

import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SepaListModule_ProvidesSepaListActionsFactory implements Factory<SepaListActions> {
  /**
   * Module instance supplied by the component; its provides method does the actual construction.
   */
  private final SepaListModule module;
  private final Provider<RemovePaymentMethodAction> removeProvider;
  private final Provider<StreamPaymentMethodsAction> streamProvider;
  private final Provider<FormatPaymentMethodAction> formatProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  /**
   * Providers are stored unchanged and read only in get().
   */
  public SepaListModule_ProvidesSepaListActionsFactory(SepaListModule module, Provider<RemovePaymentMethodAction> removeProvider, Provider<StreamPaymentMethodsAction> streamProvider, Provider<FormatPaymentMethodAction> formatProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.module = module; this.removeProvider = removeProvider; this.streamProvider = streamProvider; this.formatProvider = formatProvider; this.userProfileRepositoryProvider = userProfileRepositoryProvider; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }

  /**
   * The argument order matches providesSepaListActions; a null result throws instead of being
   * injected.
   */
  @Override public SepaListActions get() { return Preconditions.checkNotNullFromProvides(module.providesSepaListActions(removeProvider.get(), streamProvider.get(), formatProvider.get(), userProfileRepositoryProvider.get(), bootstrapRepositoryProvider.get())); }

  /**
   * Static factory method that only wraps the given module and providers.
   */
  public static SepaListModule_ProvidesSepaListActionsFactory create(SepaListModule module, Provider<RemovePaymentMethodAction> removeProvider, Provider<StreamPaymentMethodsAction> streamProvider, Provider<FormatPaymentMethodAction> formatProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new SepaListModule_ProvidesSepaListActionsFactory(module, removeProvider, streamProvider, formatProvider, userProfileRepositoryProvider, bootstrapRepositoryProvider); }
}
