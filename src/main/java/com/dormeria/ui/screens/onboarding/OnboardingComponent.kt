/*
 * Static holder of the onboarding flag; instance must be assigned before anything reads it.
 */
package com.dormeria.ui.screens.onboarding

import com.dormeria.lib.local.storage.PersistedValue

interface OnboardingComponent {
    fun onboardingPersistedValue(): PersistedValue<Boolean>

    companion object {
        lateinit var instance: OnboardingComponent
    }
}
