package com.dormeria.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * A map view that reports each touch on the map as it begins.
 */
class MapViewTouchable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs) {
    private var onTouch: (() -> Unit)? = null

    fun setOnTouch(onTouch: () -> Unit) {
        this.onTouch = onTouch
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) onTouch?.invoke()
        return super.dispatchTouchEvent(event)
    }
}
