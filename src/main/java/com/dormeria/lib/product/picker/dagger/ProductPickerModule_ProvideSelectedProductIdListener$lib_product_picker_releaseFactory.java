/*
 * Supplies the selected-product preference listener by resolving SharedPreferences at request time
 * and passing it to the module.
 */
package com.dormeria.lib.product.picker.dagger;

import android.content.SharedPreferences;
import com.dormeria.utils.rx.SharedPreferenceListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory implements Factory<SharedPreferenceListener<String>> {
  private final ProductPickerModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Nothing is resolved at construction.
   */
  public ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory(ProductPickerModule module, Provider<SharedPreferences> sharedPreferencesProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; }
  /**
   * Builds a new listener on every call; the factory holds only the module and the preferences
   * provider.
   */
  @Override public SharedPreferenceListener<String> get() { return provideSelectedProductIdListener$lib_product_picker_release(module, sharedPreferencesProvider.get()); }
  /**
   * Static counterpart of the constructor.
   */
  public static ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory create(ProductPickerModule module, Provider<SharedPreferences> sharedPreferencesProvider) { return new ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory(module, sharedPreferencesProvider); }
  /**
   * A null from the module method throws NullPointerException here instead of reaching the action
   * that consumes the listener.
   */
  public static SharedPreferenceListener<String> provideSelectedProductIdListener$lib_product_picker_release(ProductPickerModule instance, SharedPreferences sharedPreferences) { return Preconditions.checkNotNullFromProvides(instance.provideSelectedProductIdListener(sharedPreferences)); }
}
