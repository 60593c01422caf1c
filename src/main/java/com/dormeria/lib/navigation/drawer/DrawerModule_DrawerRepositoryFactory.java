/*
 * Dagger factory that calls the module for a new drawer repository on each get and throws if it
 * returns null.
 */
package com.dormeria.lib.navigation.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawerModule_DrawerRepositoryFactory implements Factory<DrawerRepository> {
  private final DrawerModule module;
  public DrawerModule_DrawerRepositoryFactory(DrawerModule module) { this.module = module; }
  @Override public DrawerRepository get() { return Preconditions.checkNotNullFromProvides(module.drawerRepository()); }
  public static DrawerModule_DrawerRepositoryFactory create(DrawerModule module) { return new DrawerModule_DrawerRepositoryFactory(module); }
}
