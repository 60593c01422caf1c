/*
 * Dagger factory for the payment menu action. It keeps one Provider for each of the five
 * dependencies: the service, the bootstrap repository, the enabled-type check, the
 * personal-discounts provider and the user-profile action. On each get() it resolves all five and
 * passes them positionally to a new DefaultGetPaymentMenuItemsAction. create() only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package com.dormeria.ui.screens.payment.main;

import com.dormeria.api.service.IokiService;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new action instance; whether its dependencies are shared depends on the
 * scopes of the supplied providers.
 */
public final class DefaultGetPaymentMenuItemsAction_Factory implements Factory<DefaultGetPaymentMenuItemsAction> {
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<DefaultIsPaymentMethodTypeEnabledAction> isPaymentMethodTypeEnabledActionProvider;
  private final Provider<PersonalDiscountsProvider> personalDiscountsProviderProvider;
  private final Provider<GetUserProfileAction> getUserProfileActionProvider;

  /**
   * The providers are stored unchanged; the order of the parameters matches the constructor of
   * DefaultGetPaymentMenuItemsAction.
   */
  public DefaultGetPaymentMenuItemsAction_Factory(Provider<IokiService> iokiServiceProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<DefaultIsPaymentMethodTypeEnabledAction> isPaymentMethodTypeEnabledActionProvider, Provider<PersonalDiscountsProvider> personalDiscountsProviderProvider, Provider<GetUserProfileAction> getUserProfileActionProvider) { this.iokiServiceProvider = iokiServiceProvider; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.isPaymentMethodTypeEnabledActionProvider = isPaymentMethodTypeEnabledActionProvider; this.personalDiscountsProviderProvider = personalDiscountsProviderProvider; this.getUserProfileActionProvider = getUserProfileActionProvider; }

  /**
   * All five providers are queried on every call, even for dependencies the action may not use.
   */
  @Override public DefaultGetPaymentMenuItemsAction get() { return new DefaultGetPaymentMenuItemsAction(iokiServiceProvider.get(), bootstrapRepositoryProvider.get(), isPaymentMethodTypeEnabledActionProvider.get(), personalDiscountsProviderProvider.get(), getUserProfileActionProvider.get()); }

  /**
   * Static factory method that only wraps the given providers; equivalent to calling the
   * constructor.
   */
  public static DefaultGetPaymentMenuItemsAction_Factory create(Provider<IokiService> iokiServiceProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<DefaultIsPaymentMethodTypeEnabledAction> isPaymentMethodTypeEnabledActionProvider, Provider<PersonalDiscountsProvider> personalDiscountsProviderProvider, Provider<GetUserProfileAction> getUserProfileActionProvider) { return new DefaultGetPaymentMenuItemsAction_Factory(iokiServiceProvider, bootstrapRepositoryProvider, isPaymentMethodTypeEnabledActionProvider, personalDiscountsProviderProvider, getUserProfileActionProvider); }
}
