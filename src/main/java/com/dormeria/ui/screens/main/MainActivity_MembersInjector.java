/*
 * Assigns the drawer repository and the environment to fields of an existing MainActivity, with
 * one static method per field and nothing built here.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.navigation.drawer.DrawerRepository;

public final class MainActivity_MembersInjector {
  public static void injectDrawerRepository(MainActivity instance, DrawerRepository drawerRepository) { instance.drawerRepository = drawerRepository; }

  public static void injectEnvironment(MainActivity instance, Environment environment) { instance.environment = environment; }
}
