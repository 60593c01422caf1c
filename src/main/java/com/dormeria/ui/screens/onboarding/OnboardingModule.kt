/*
 * Dagger bindings for onboarding. They provide a Boolean kept in SharedPreferences under one key,
 * defaulting to false, and a ViewModel that sets it to true on continue.
 */
package com.dormeria.ui.screens.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.local.storage.SharedPreferencesPersistedValue
import com.dormeria.plugins.authorization.UserAuthRepository

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

/**
 * Keeps this Boolean PersistedValue apart from any other PersistedValue<Boolean> binding in the
 * graph.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingPersistedValue

class OnboardingViewModel(private val didShowOnboarding: PersistedValue<Boolean>) : ViewModel() {
    fun onContinue() {
        didShowOnboarding.value = true
    }
}

@Module
class OnboardingModule {
    /**
     * Singleton scope gives every injection point the same PersistedValue object for this key.
     */
    @Provides
    @Singleton
    @OnboardingPersistedValue
    fun providesOnboardingPersistedValue(
        sharedPreferences: SharedPreferences,
        @Suppress("UNUSED_PARAMETER") userAuthRepository: UserAuthRepository
    ): PersistedValue<Boolean> = SharedPreferencesPersistedValue(sharedPreferences, DID_SHOW_ONBOARDING, false)

    /**
     * Unscoped, so each request builds a new OnboardingViewModel around the shared flag, exposed
     * only as the plain ViewModel type.
     */
    @Provides
    fun providesViewModel(@OnboardingPersistedValue didShowOnboarding: PersistedValue<Boolean>): ViewModel =
        OnboardingViewModel(didShowOnboarding)

    private companion object {
        const val DID_SHOW_ONBOARDING = "did_show_onboarding"
    }
}
