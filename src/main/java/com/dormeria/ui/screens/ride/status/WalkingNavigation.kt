package com.dormeria.ui.screens.ride.status

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dormeria.api.models.ApiLocation

/**
 * Opens walking directions from start to end in a maps app.
 */
internal fun Fragment.startWalkingNavigation(start: ApiLocation, end: ApiLocation) = startActivity(
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://www.google.com/maps/dir/?api=1&origin=${start.lat},${start.lng}&destination=${end.lat},${end.lng}&travelmode=walking")
    )
)
