/*
 * Offers two ways to react to an outdated app. Enabled shows a dialog that cannot be cancelled,
 * whose single button opens the given URI with a view intent; Disabled does nothing.
 */
package com.dormeria.ui.screens.strategies

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.google.android.material.dialog.MaterialAlertDialogBuilder

sealed class OutDatedVersionStrategy {
    abstract fun showAppVersionOutdatedDialog(activity: Activity, title: TextRef, uri: Uri)

    object Enabled : OutDatedVersionStrategy() {
        override fun showAppVersionOutdatedDialog(activity: Activity, title: TextRef, uri: Uri) {
            // Back and outside taps do not close this dialog; the button is the only way out, and
            // tapping it closes the dialog after launching the intent.
            MaterialAlertDialogBuilder(activity)
                .setTitle(title.resolve(activity))
                .setMessage(R.string.update_required_description)
                .setCancelable(false)
                .setPositiveButton(R.string.update_required_open_play_store) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .show()
        }
    }

    object Disabled : OutDatedVersionStrategy() {
        override fun showAppVersionOutdatedDialog(activity: Activity, title: TextRef, uri: Uri) = Unit
    }
}
