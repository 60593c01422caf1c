/*
 * Supplies GetSelectedProductAction from the module, fetching the products action and the
 * preference listener from their providers only when an action is requested.
 */
package com.dormeria.lib.product.picker.dagger;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.utils.rx.SharedPreferenceListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory implements Factory<GetSelectedProductAction> {
  private final ProductPickerModule module;
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;
  private final Provider<SharedPreferenceListener<String>> selectedProductIdListenerProvider;
  /**
   * Stores the module and both providers without resolving either provider.
   */
  public ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory(ProductPickerModule module, Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<SharedPreferenceListener<String>> selectedProductIdListenerProvider) { this.module = module; this.getAllProductsActionProvider = getAllProductsActionProvider; this.selectedProductIdListenerProvider = selectedProductIdListenerProvider; }
  /**
   * Each call resolves both dependencies and builds a new action; the factory keeps none of them.
   */
  @Override public GetSelectedProductAction get() { return provideGetSelectedProductAction$lib_product_picker_release(module, getAllProductsActionProvider.get(), selectedProductIdListenerProvider.get()); }
  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory create(ProductPickerModule module, Provider<GetAllProductsAction> getAllProductsActionProvider, Provider<SharedPreferenceListener<String>> selectedProductIdListenerProvider) { return new ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory(module, getAllProductsActionProvider, selectedProductIdListenerProvider); }
  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module method returns null.
   */
  public static GetSelectedProductAction provideGetSelectedProductAction$lib_product_picker_release(ProductPickerModule instance, GetAllProductsAction getAllProductsAction, SharedPreferenceListener<String> selectedProductIdListener) { return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedProductAction(getAllProductsAction, selectedProductIdListener)); }
}
