package com.dormeria.ui.screens.ride.status.tipping

import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment

/**
 * Sets rideId on the new dialog before it is returned.
 */
fun createTippingDialog(rideId: String): DialogFragment = TippingDialog().apply {
    this.rideId = rideId
}

/**
 * Clears selection on direct children only.
 */
private fun ViewGroup.deselectAll() {
    children.iterator().forEachRemaining { it.isSelected = false }
}
