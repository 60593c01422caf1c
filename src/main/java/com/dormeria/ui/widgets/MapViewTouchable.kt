package com.dormeria.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.android.gms.maps.MapView
import kotlin.math.hypot

/**
 * A map view that reports a touch that ends where it began (a tap), and the moment a touch starts moving the map.
 */
class MapViewTouchable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs) {
    private var onTouch: (() -> Unit)? = null
    private var onMoveStarted: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moving = false

    fun setOnTouch(onTouch: () -> Unit) {
        this.onTouch = onTouch
    }

    fun setOnMoveStarted(onMoveStarted: () -> Unit) {
        this.onMoveStarted = onMoveStarted
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moving = false
            }
            MotionEvent.ACTION_MOVE -> if (!moving && hypot(event.x - downX, event.y - downY) > touchSlop) {
                moving = true
                onMoveStarted?.invoke()
            }
            MotionEvent.ACTION_UP -> if (!moving) onTouch?.invoke()
        }
        return super.dispatchTouchEvent(event)
    }
}
