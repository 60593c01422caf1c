/*
 * Supplies DefaultProductDelegate to Dagger by reading four Providers at each get() and passing
 * their values to the constructor, so every get() builds a new delegate. The product id comes from
 * a Provider<String>, and that string decides whether the delegate stores a product before reading
 * the selection.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.GetRecommendedMapViewportAction;
import com.dormeria.feature.ride.creation.actions.UpdateSelectedProductAction;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultProductDelegate_Factory implements Factory<DefaultProductDelegate> {
  /**
   * Read once per get(); an empty value means no product is stored first.
   */
  private final Provider<String> productIdProvider;
  private final Provider<GetSelectedProductAction> getSelectedProductActionProvider;
  private final Provider<GetRecommendedMapViewportAction> getRecommendedMapViewportActionProvider;
  private final Provider<UpdateSelectedProductAction> updateSelectedProductActionProvider;
  public DefaultProductDelegate_Factory(Provider<String> productIdProvider, Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<GetRecommendedMapViewportAction> getRecommendedMapViewportActionProvider, Provider<UpdateSelectedProductAction> updateSelectedProductActionProvider) { this.productIdProvider = productIdProvider; this.getSelectedProductActionProvider = getSelectedProductActionProvider; this.getRecommendedMapViewportActionProvider = getRecommendedMapViewportActionProvider; this.updateSelectedProductActionProvider = updateSelectedProductActionProvider; }
  /**
   * Arguments keep constructor order: product id, selected product read, viewport lookup, product
   * update.
   */
  @Override public DefaultProductDelegate get() { return new DefaultProductDelegate(productIdProvider.get(), getSelectedProductActionProvider.get(), getRecommendedMapViewportActionProvider.get(), updateSelectedProductActionProvider.get()); }
  /**
   * Static helper that wraps the four providers.
   */
  public static DefaultProductDelegate_Factory create(Provider<String> productIdProvider, Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<GetRecommendedMapViewportAction> getRecommendedMapViewportActionProvider, Provider<UpdateSelectedProductAction> updateSelectedProductActionProvider) { return new DefaultProductDelegate_Factory(productIdProvider, getSelectedProductActionProvider, getRecommendedMapViewportActionProvider, updateSelectedProductActionProvider); }
}
