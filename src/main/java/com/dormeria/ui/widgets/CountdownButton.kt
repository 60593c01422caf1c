/*
 * Draws darkeningPaint over the right part of the button, covering a share that grows from nothing
 * to the full width across timeFrame. A runnable on mHandler recomputes the remaining fraction,
 * redraws, and reschedules itself: once for timeFrame's start if that is still ahead, every
 * REFRESH_RATE ms while now lies inside the range, and not at all after it. Setting timeFrame,
 * attaching and restoring state each cancel and repost the runnable, and detaching cancels it.
 * Saved state keeps the fraction and both instants as text.
 */
package com.dormeria.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import java.time.Duration
import java.time.Instant
import kotlin.ranges.ClosedRange

class CountdownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {
    init {
        isClickable = true
        clipToOutline = true
    }

    private val mHandler: Handler by lazy { Handler() }
    private var remaining = 1f

    private val loopingRunnable = object : Runnable {
        override fun run() {
            // For a 10 s frame with 2.5 s left this gives 0.25, so onDraw covers the right 75% of
            // the width.
            remaining = calculateCountdown()
            invalidate()
            val now = Instant.now()

            // While the start is still ahead, one delayed post wakes the loop at start instead of
            // polling. Before start the fraction is above 1, so the drawn rectangle is empty.
            if (timeFrame.start > now) {
                val remainingDuration = Duration.between(now, timeFrame.start)
                mHandler.postDelayed(this, remainingDuration.toMillis())
            } else {
                // Once now is past the end, nothing is posted and the last computed fraction stays
                // in place.
                if (timeFrame.contains(now)) mHandler.postDelayed(this, REFRESH_RATE)
            }
        }
    }

    private val darkeningPaint = Paint().apply {
        color = Color.parseColor("#66FFFFFF")
    }

    /**
     * The period of time over which the countdown overlay shrinks.
     */
    var timeFrame: ClosedRange<Instant> =
        DEFAULT
        set(value) {
            field = value
            // abort current running
            // run again
            mHandler.removeCallbacks(loopingRunnable)
            // Removing first keeps at most one pending copy of the runnable, so reassigning the
            // frame never doubles the refresh rate.
            mHandler.post(loopingRunnable)
        }

    private val start: Instant
        get() = timeFrame.start
    private val end: Instant
        get() = timeFrame.endInclusive

    fun reset() {
        timeFrame =
            DEFAULT
    }

    private fun calculateCountdown(): Float {
        val totalShrinkingPeriod = Duration.between(start, end)
        // A zero-length range, DEFAULT included, yields 1, which means no overlay. Returning early
        // also avoids dividing by zero nanoseconds.
        if (totalShrinkingPeriod.isZero) return 1f

        val remaining = Duration.between(Instant.now(), end)
        // Past the end the fraction clamps to 0, which covers the whole button.
        return if (remaining.isNegative || remaining.isZero) 0f
        else (remaining.toNanos().toFloat() / totalShrinkingPeriod.toNanos())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The rectangle spans from width * remaining to the right edge. With remaining at 1 it has
        // no width.
        canvas?.drawRect(
            width * remaining, 0f,
            width.toFloat(), height.toFloat(),
            darkeningPaint
        )
    }

    // The loop refreshes only while the button is attached, and picks up again when it is
    // attached anew.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mHandler.removeCallbacks(loopingRunnable)
        mHandler.post(loopingRunnable)
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(loopingRunnable)
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Restoring sets timeFrame, and its setter restarts the loop.
        return SavedState(super.onSaveInstanceState()!!).let { ss ->
            ss.remainingFraction = remaining
            // Instant.toString writes ISO-8601 text, which Instant.parse reads back on restore.
            ss.startString = start.toString()
            ss.endString = end.toString()
            ss
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The restored fraction is shown until the setter below reposts the runnable and
        // recomputes it.
        remaining = state.remainingFraction
        timeFrame = Instant.parse(state.startString)..Instant.parse(state.endString)
    }

    class SavedState : BaseSavedState {
        var remainingFraction: Float = 0f
        var startString: String? = null
        var endString: String? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * Fields must be read in the same order writeToParcel writes them.
         */
        private constructor(incomingParcel: Parcel) : super(incomingParcel) {
            remainingFraction = incomingParcel.readFloat()
            startString = incomingParcel.readString()
            endString = incomingParcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(remainingFraction)
            out.writeString(startString)
            out.writeString(endString)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(incomingParcel: Parcel): SavedState {
                return SavedState(incomingParcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Delay in milliseconds between redraws while now is inside the frame.
         */
        private const val REFRESH_RATE = 100L

        private val DEFAULT =
            Instant.MIN..Instant.MIN
    }
}
