/*
 * Derives locales from the context's configuration and builds the LanguageUpdater from the user
 * auth repository and the backend service.
 */
package com.dormeria.dagger

import android.content.Context

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.userlanguage.LanguageUpdater

import dagger.Module
import dagger.Provides

import java.util.Locale

@Module
class LanguageModule {
    /**
     * Takes the first entry of the configuration's locale list, the user's top preference. The
     * places locale below reads the same entry, so the two always match.
     */
    @Provides
    fun provideDeviceLocale(context: Context): Locale = context.resources.configuration.locales[0]

    @Provides
    fun providePlacesLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /**
     * Constructs a new LanguageUpdater on each call.
     */
    @Provides
    fun provideLanguageUpdater(userAuthRepository: UserAuthRepository, iokiService: IokiService): LanguageUpdater =
        LanguageUpdater(userAuthRepository, iokiService)
}
