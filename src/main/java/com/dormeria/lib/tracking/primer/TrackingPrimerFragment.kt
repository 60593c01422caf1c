/*
 * Shows the shared primer screen with the tracking texts, stores the user's answer as the
 * analyticsTracking user flag, and passes that update to finish.
 */
package com.dormeria.lib.tracking.primer

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.ui.screens.PrimerFragment

class TrackingPrimerFragment : PrimerFragment(
    R.string.tracking_primer_title,
    R.string.tracking_primer_description,
    R.string.tracking_primer_grant,
    R.string.tracking_primer_deny,
) {
    /**
     * UserActionsComponent.instance must be assigned before the user answers.
     */
    override fun onAnswer(granted: Boolean) = finish(UserActionsComponent.instance.updateUserFlagsAction()(analyticsTracking = granted))

    companion object {
        fun newInstance(): Fragment = TrackingPrimerFragment()
    }
}
