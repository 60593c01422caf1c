/*
 * Supplies SaveSelectedProductAction from the module, resolving the persisted selection from its
 * provider only when an action is requested.
 */
package com.dormeria.lib.product.picker.dagger;

import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory implements Factory<SaveSelectedProductAction> {
  private final ProductPickerModule module;
  private final Provider<PersistedValue<String>> selectedProductIdProvider;
  /**
   * Keeps the provider unresolved until get is called.
   */
  public ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory(ProductPickerModule module, Provider<PersistedValue<String>> selectedProductIdProvider) { this.module = module; this.selectedProductIdProvider = selectedProductIdProvider; }
  /**
   * Each call resolves the persisted value and builds a new action around it.
   */
  @Override public SaveSelectedProductAction get() { return provideSaveSelectedProductAction$lib_product_picker_release(module, selectedProductIdProvider.get()); }
  /**
   * Static counterpart of the constructor, taking the same arguments.
   */
  public static ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory create(ProductPickerModule module, Provider<PersistedValue<String>> selectedProductIdProvider) { return new ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory(module, selectedProductIdProvider); }
  /**
   * Works without a factory instance; a null from the module method ends in a NullPointerException
   * from checkNotNullFromProvides.
   */
  public static SaveSelectedProductAction provideSaveSelectedProductAction$lib_product_picker_release(ProductPickerModule instance, PersistedValue<String> selectedProductId) { return Preconditions.checkNotNullFromProvides(instance.provideSaveSelectedProductAction(selectedProductId)); }
}
