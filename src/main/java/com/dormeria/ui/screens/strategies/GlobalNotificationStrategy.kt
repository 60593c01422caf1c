/*
 * Shows a global notification as a dialog with title and message. The view model learns of the
 * dismissal only when OK is tapped; closing the dialog another way reports nothing.
 */
package com.dormeria.ui.screens.strategies

import android.app.Activity
import com.dormeria.R
import com.dormeria.plugins.notification.GlobalNotification
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

sealed class GlobalNotificationStrategy {
    abstract fun showNotification(activity: Activity, notification: GlobalNotification, viewModel: GlobalNotificationsViewModel)

    object Enabled : GlobalNotificationStrategy() {
        override fun showNotification(activity: Activity, notification: GlobalNotification, viewModel: GlobalNotificationsViewModel) {
            MaterialAlertDialogBuilder(activity)
                .setTitle(notification.title)
                .setMessage(notification.message)
                .setPositiveButton(R.string.common_ok) { _, _ -> viewModel.onDismissed(notification) }
                .show()
        }
    }
}
