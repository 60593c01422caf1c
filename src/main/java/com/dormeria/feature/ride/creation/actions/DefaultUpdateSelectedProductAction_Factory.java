/*
 * Builds DefaultUpdateSelectedProductAction from two product actions: one that gets all products
 * and one that saves the selected product. Both are resolved from their Providers whenever get()
 * runs, never at construction, and each call produces a new action.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultUpdateSelectedProductAction_Factory implements Factory<DefaultUpdateSelectedProductAction> {
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;
  private final Provider<SaveSelectedProductAction> saveSelectedProductActionProvider;
  public DefaultUpdateSelectedProductAction_Factory(Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<SaveSelectedProductAction> saveSelectedProductActionProvider) { this.getAllProductsActionProvider = getAllProductsActionProvider; this.saveSelectedProductActionProvider = saveSelectedProductActionProvider; }
  /**
   * The getter is passed first and the saver second, in the constructor's order.
   */
  @Override public DefaultUpdateSelectedProductAction get() { return new DefaultUpdateSelectedProductAction(getAllProductsActionProvider.get(), saveSelectedProductActionProvider.get()); }
  public static DefaultUpdateSelectedProductAction_Factory create(Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<SaveSelectedProductAction> saveSelectedProductActionProvider) { return new DefaultUpdateSelectedProductAction_Factory(getAllProductsActionProvider, saveSelectedProductActionProvider); }
}
