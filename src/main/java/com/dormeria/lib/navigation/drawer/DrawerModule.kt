/*
 * Provides the drawer repository, scoped as a singleton in its component.
 */
package com.dormeria.lib.navigation.drawer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DrawerModule {
    @Provides
    @Singleton
    fun drawerRepository(): DrawerRepository = DrawerRepository()
}
