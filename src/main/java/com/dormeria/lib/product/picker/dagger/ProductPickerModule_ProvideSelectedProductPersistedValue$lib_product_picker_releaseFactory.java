/*
 * Supplies the persisted selected-product id by resolving SharedPreferences when it is requested
 * and handing the preferences to the module.
 */
package com.dormeria.lib.product.picker.dagger;

import android.content.SharedPreferences;
import com.dormeria.lib.local.storage.PersistedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory implements Factory<PersistedValue<String>> {
  private final ProductPickerModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Holds the module and the unresolved preferences provider.
   */
  public ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory(ProductPickerModule module, Provider<SharedPreferences> sharedPreferencesProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; }
  /**
   * Builds a new persisted value on every call; none is cached here.
   */
  @Override public PersistedValue<String> get() { return provideSelectedProductPersistedValue$lib_product_picker_release(module, sharedPreferencesProvider.get()); }
  /**
   * Static counterpart of the constructor.
   */
  public static ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory create(ProductPickerModule module, Provider<SharedPreferences> sharedPreferencesProvider) { return new ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory(module, sharedPreferencesProvider); }
  /**
   * A null from the module method throws NullPointerException through checkNotNullFromProvides
   * instead of being returned.
   */
  public static PersistedValue<String> provideSelectedProductPersistedValue$lib_product_picker_release(ProductPickerModule instance, SharedPreferences sharedPreferences) { return Preconditions.checkNotNullFromProvides(instance.provideSelectedProductPersistedValue(sharedPreferences)); }
}
