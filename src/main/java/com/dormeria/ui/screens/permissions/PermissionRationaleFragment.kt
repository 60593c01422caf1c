/*
 * Location permission primer: a yes answer requests the permission and closes the screen when the
 * request finishes. A no answer records the suppression and closes the screen at once.
 */
package com.dormeria.ui.screens.permissions

import androidx.fragment.app.Fragment
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.ui.screens.PrimerFragment

/**
 * Asking now requests the location permission; later keeps the rationale from being shown again.
 */
class PermissionRationaleFragment : PrimerFragment(
    R.string.location_permission_title,
    R.string.location_permission_rationale,
    R.string.location_permission_grant,
    R.string.location_permission_later,
) {
    /**
     * Both branches read their dependencies from the base component.
     */
    override fun onAnswer(granted: Boolean) = with(BaseComponent.getInstance()) {
        if (granted) {
            // ignoreElement keeps only completion or error, so the screen closes once the request
            // ends, whatever its result.
            finish(locationPermissionRequester().requestPermission(requireActivity()).ignoreElement())
        } else {
            // The suppression flag is set before finishing.
            permissionRationaleSuppression().enabled = true
            finish()
        }
    }

    companion object {
        fun newInstance(): Fragment = PermissionRationaleFragment()
    }
}
