package com.dormeria.ui.screens.ride.status

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps the map's bottom padding on the sheet's visible part and fades the map buttons out as the
 * sheet opens over them.
 */
internal class RideStatusBottomSheetCallback(
    private val map: GoogleMap,
    private val views: Array<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        map.setPadding(0, 0, 0, (bottomSheet.parent as View).height - bottomSheet.top)
        views.forEach { it.alpha = 1f - slideOffset.coerceIn(0f, 1f) }
    }
}
