/*
 * Provides the ride status footer, a layout holding four buttons: book, done, details and ticket.
 * Callers attach click handlers and countdown settings through the setters, then pick one of the
 * fixed button sets with showView. The book button is a CountdownButton, so its time frame, reset
 * and accessibility announcement are routed to it here. Every member looks its button up by id in
 * the inflated layout on each call, so the layout must define all four ids.
 */
package com.dormeria.ui.screens.ride.status

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dormeria.R
import com.dormeria.ui.widgets.CountdownButton
import com.dormeria.utils.extensions.visible
import java.time.Instant

internal class RideStatusBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Each constant names one fixed combination of visible buttons, not an independent flag.
     */
    enum class View {
        Empty,
        Booking,
        Details,
        DetailsWithDone,
        DetailsWithTicket
    }

    init {
        // Inflating into this view makes the layout's buttons children of this ConstraintLayout,
        // which is what the later findViewById calls and ConstraintSet.clone rely on.
        inflate(context, R.layout.view_ride_status_bottom, this)
    }

    fun bookButtonClickListener(listener: OnClickListener) {
        findViewById<CountdownButton>(R.id.bookButton).setOnClickListener(listener)
    }

    fun doneButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.doneButton).setOnClickListener(listener)
    }

    fun detailsButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.detailsButton).setOnClickListener(listener)
    }

    fun ticketButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(R.id.ticketButton).setOnClickListener(listener)
    }

    /**
     * Speaks the given text through accessibility services, anchored on the book button.
     */
    fun bookButtonAccessibilityAnnouncement(text: CharSequence) {
        findViewById<CountdownButton>(R.id.bookButton).announceForAccessibility(text)
    }

    /**
     * Hands the range of instants to the countdown button, which needs a start no later than its
     * end because it is a ClosedRange.
     */
    fun bookButtonTimeFrame(timeFrame: ClosedRange<Instant>) {
        findViewById<CountdownButton>(R.id.bookButton).timeFrame = timeFrame
    }

    fun resetBookButton() {
        findViewById<CountdownButton>(R.id.bookButton).reset()
    }

    /**
     * Each branch sets all four buttons, so the result does not depend on which set was shown
     * before.
     */
    fun showView(view: View) {
        when (view) {
            View.Empty -> {
                findViewById<CountdownButton>(R.id.bookButton).visible(false)
                findViewById<Button>(R.id.doneButton).visible(false)
                findViewById<Button>(R.id.detailsButton).visible(false)
                findViewById<Button>(R.id.ticketButton).visible(false)
            }
            View.Booking -> {
                findViewById<CountdownButton>(R.id.bookButton).visible(true)
                findViewById<Button>(R.id.doneButton).visible(false)
                findViewById<Button>(R.id.detailsButton).visible(false)
                findViewById<Button>(R.id.ticketButton).visible(false)
            }
            View.Details -> {
                findViewById<CountdownButton>(R.id.bookButton).visible(false)
                findViewById<Button>(R.id.doneButton).visible(false)
                findViewById<Button>(R.id.detailsButton).visible(true)
                findViewById<Button>(R.id.ticketButton).visible(false)
            }
            View.DetailsWithDone -> {
                findViewById<CountdownButton>(R.id.bookButton).visible(false)
                findViewById<Button>(R.id.doneButton).visible(true)
                findViewById<Button>(R.id.detailsButton).visible(true)
                findViewById<Button>(R.id.ticketButton).visible(false)

                // Cloning copies the current constraints of all children, so only the details
                // button's end edge changes when the set is applied. With done visible, details
                // ends at done's start and the two sit side by side.
                ConstraintSet().also { constraintSet ->
                    constraintSet.clone(this)
                    constraintSet.connect(
                        findViewById<Button>(R.id.detailsButton).id,
                        ConstraintSet.END,
                        findViewById<Button>(R.id.doneButton).id,
                        ConstraintSet.START
                    )
                    constraintSet.applyTo(this)
                }
            }
            View.DetailsWithTicket -> {
                findViewById<CountdownButton>(R.id.bookButton).visible(false)
                findViewById<Button>(R.id.doneButton).visible(false)
                findViewById<Button>(R.id.detailsButton).visible(true)
                findViewById<Button>(R.id.ticketButton).visible(true)

                // Same approach as the done case, but details now ends at the ticket button's
                // start, so ticket takes the slot beside it.
                ConstraintSet().also { constraintSet ->
                    constraintSet.clone(this)
                    constraintSet.connect(
                        findViewById<Button>(R.id.detailsButton).id,
                        ConstraintSet.END,
                        findViewById<Button>(R.id.ticketButton).id,
                        ConstraintSet.START
                    )
                    constraintSet.applyTo(this)
                }
            }
        }
    }
}
