/*
 * Builds the navigation drawer view model from five providers, one per constructor argument. The
 * factory only keeps the providers. Each get asks every provider for a value at call time and
 * passes the values in the constructor's order: logout action, initial data loader, logo lookup,
 * environment text, product saver. Nothing is cached, so every get builds a new view model.
 * Whether two view models share an argument depends only on what its provider returns.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import com.dormeria.lib.user.actions.LogoutUserAction;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction;
import dagger.internal.Factory;
import javax.inject.Provider;
import se.gustavkarlsson.koptional.Optional;

public final class DefaultNavigationDrawerViewModel_Factory implements Factory<DefaultNavigationDrawerViewModel> {
  private final Provider<LogoutUserAction> logoutUserActionProvider;
  private final Provider<DefaultLoadNavigationDrawerInitialDataAction> loadInitialDataActionProvider;
  private final Provider<DefaultGetLogoForProductAction> getLogoForProductActionProvider;
  private final Provider<Optional<String>> environmentTextProvider;
  private final Provider<SaveSelectedProductAction> saveSelectedProductActionProvider;

  /**
   * Stores the providers; none of them is called until get.
   */
  public DefaultNavigationDrawerViewModel_Factory(Provider<LogoutUserAction> logoutUserActionProvider, Provider<DefaultLoadNavigationDrawerInitialDataAction> loadInitialDataActionProvider, Provider<DefaultGetLogoForProductAction> getLogoForProductActionProvider, Provider<Optional<String>> environmentTextProvider, Provider<SaveSelectedProductAction> saveSelectedProductActionProvider) { this.logoutUserActionProvider = logoutUserActionProvider; this.loadInitialDataActionProvider = loadInitialDataActionProvider; this.getLogoForProductActionProvider = getLogoForProductActionProvider; this.environmentTextProvider = environmentTextProvider; this.saveSelectedProductActionProvider = saveSelectedProductActionProvider; }

  /**
   * Argument order must follow the view model's constructor; the Optional<String> provider fills
   * environmentText.
   */
  @Override public DefaultNavigationDrawerViewModel get() { return new DefaultNavigationDrawerViewModel(logoutUserActionProvider.get(), loadInitialDataActionProvider.get(), getLogoForProductActionProvider.get(), environmentTextProvider.get(), saveSelectedProductActionProvider.get()); }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static DefaultNavigationDrawerViewModel_Factory create(Provider<LogoutUserAction> logoutUserActionProvider, Provider<DefaultLoadNavigationDrawerInitialDataAction> loadInitialDataActionProvider, Provider<DefaultGetLogoForProductAction> getLogoForProductActionProvider, Provider<Optional<String>> environmentTextProvider, Provider<SaveSelectedProductAction> saveSelectedProductActionProvider) { return new DefaultNavigationDrawerViewModel_Factory(logoutUserActionProvider, loadInitialDataActionProvider, getLogoForProductActionProvider, environmentTextProvider, saveSelectedProductActionProvider); }
}
