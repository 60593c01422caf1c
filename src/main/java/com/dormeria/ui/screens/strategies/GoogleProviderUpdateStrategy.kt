package com.dormeria.ui.screens.strategies

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller

/**
 * Keeps the security provider up to date. A repairable failure shows Play services' dialog, whose
 * result (request 509) calls [retry]; the check then runs again on the next resume.
 */
sealed class GoogleProviderUpdateStrategy {
    abstract fun checkForUpdates(activity: Activity)
    abstract fun retry()

    object Enabled : GoogleProviderUpdateStrategy() {
        private var checkPending = true

        override fun checkForUpdates(activity: Activity) {
            if (!checkPending) return
            checkPending = false
            ProviderInstaller.installIfNeededAsync(activity, object : ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstalled() = Unit

                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                    val availability = GoogleApiAvailability.getInstance()
                    if (availability.isUserResolvableError(errorCode) && !activity.isFinishing) {
                        availability.showErrorDialogFragment(activity, errorCode, 509)
                    }
                }
            })
        }

        override fun retry() {
            checkPending = true
        }
    }
}
