/*
 * A Dagger factory for ViewModelFactory. It keeps a provider of the class-to-creator map, and each
 * get() reads that map from the provider and builds a new ViewModelFactory around it. create is
 * the static way to obtain this factory.
 */
package com.dormeria.ui.screens;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) { this.creatorsProvider = creatorsProvider; }

  /**
   * Each call returns a new ViewModelFactory instance, built on the map its provider gives.
   */
  @Override public ViewModelFactory get() { return new ViewModelFactory(creatorsProvider.get()); }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) { return new ViewModelFactory_Factory(creatorsProvider); }
}
