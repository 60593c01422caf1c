package com.dormeria.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.Locale

@Module
class LanguageModule {
    @Provides
    fun provideDeviceLocale(context: Context): Locale = context.resources.configuration.locales[0]

    @Provides
    fun providePlacesLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
