/*
 * Supplies two String constants to Dagger, told apart only by the AppId and AppVersionName
 * qualifiers.
 */
package com.dormeria.dagger.module

import com.dormeria.dagger.AppId
import com.dormeria.dagger.AppVersionName

import dagger.Module
import dagger.Provides

@Module
class AppModule {
    @Provides
    @AppId
    fun providesAppId(): String = "com.dormeria.csorange"

    @Provides
    @AppVersionName
    fun providesAppVersionName(): String = "3.11.2"
}
