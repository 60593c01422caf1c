/*
 * Supplies DefaultLoadNavigationDrawerInitialDataAction to the Dagger graph by holding one
 * javax.inject Provider per constructor argument. Building the factory resolves nothing. Each
 * get() asks every provider for its value and constructs a new action, so whether dependencies are
 * shared depends only on what the providers return.
 */
package com.dormeria.ui.screens.main.actions;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.marketing.action.StreamMarketingMessagesAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * dagger.internal.Factory extends Provider, so this object can be handed anywhere a Provider of
 * the action is expected.
 */
public final class DefaultLoadNavigationDrawerInitialDataAction_Factory implements Factory<DefaultLoadNavigationDrawerInitialDataAction> {
  /**
   * These seven providers match the action's constructor parameters one-to-one and in the same
   * order. Adding, removing or reordering a constructor parameter needs the same change here, in
   * the constructor, in get() and in create().
   */
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;
  private final Provider<GetSelectedProductAction> getSelectedProductActionProvider;
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider;
  private final Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until the action itself is
   * requested.
   */
  public DefaultLoadNavigationDrawerInitialDataAction_Factory(Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider, Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider, Provider<Scheduler> schedulerProvider) { this.getAllProductsActionProvider = getAllProductsActionProvider; this.getSelectedProductActionProvider = getSelectedProductActionProvider; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.userProfileRepositoryProvider = userProfileRepositoryProvider; this.getPaymentMenuItemsActionProvider = getPaymentMenuItemsActionProvider; this.streamMarketingMessagesActionProvider = streamMarketingMessagesActionProvider; this.schedulerProvider = schedulerProvider; }

  /**
   * Providers are called in argument order, so one that throws stops construction before the later
   * ones are asked. Nothing is cached: every call returns a fresh action.
   */
  @Override public DefaultLoadNavigationDrawerInitialDataAction get() { return new DefaultLoadNavigationDrawerInitialDataAction(getAllProductsActionProvider.get(), getSelectedProductActionProvider.get(), bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), getPaymentMenuItemsActionProvider.get(), streamMarketingMessagesActionProvider.get(), schedulerProvider.get()); }

  /**
   * Static entry point that does the same as the constructor, so callers can obtain the factory
   * without new.
   */
  public static DefaultLoadNavigationDrawerInitialDataAction_Factory create(Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider, Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider, Provider<Scheduler> schedulerProvider) { return new DefaultLoadNavigationDrawerInitialDataAction_Factory(getAllProductsActionProvider, getSelectedProductActionProvider, bootstrapRepositoryProvider, userProfileRepositoryProvider, getPaymentMenuItemsActionProvider, streamMarketingMessagesActionProvider, schedulerProvider); }
}
