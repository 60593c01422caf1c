/*
 * Component with no modules or state. Every fragmentFactory() call returns a new
 * NavigationFragmentFactory.
 */
package com.dormeria.ui.navigation.dagger;

import com.dormeria.lib.navigator.destination.FragmentFactory;
import com.dormeria.ui.navigation.destination.NavigationFragmentFactory;

public final class DaggerFragmentFactoryComponent {
  public DaggerFragmentFactoryComponent() {}

  public static Builder builder() { return new Builder(); }

  public FragmentFactory fragmentFactory() { return new NavigationFragmentFactory(); }

  public static final class Builder {
    private Builder() {}

    public DaggerFragmentFactoryComponent build() { return new DaggerFragmentFactoryComponent(); }
  }
}
