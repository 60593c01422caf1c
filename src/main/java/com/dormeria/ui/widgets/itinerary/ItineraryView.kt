package com.dormeria.ui.widgets.itinerary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dormeria.R
import com.dormeria.utils.extensions.visible

/**
 * The ride's stops from origin to destination with the shuttle and how far the ride has come;
 * rows without data are hidden.
 */
class ItineraryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var onRouteToPickupClicked: (() -> Unit)? = null
    var onRouteToDestinationClicked: (() -> Unit)? = null
    var onShuttleClicked: (() -> Unit)? = null
    var onPickupClicked: (() -> Unit)? = null
    var onDropoffClicked: (() -> Unit)? = null

    private val origin = row { onRouteToPickupClicked?.invoke() }
    private val pickup = row { onPickupClicked?.invoke() }
    private val shuttle = row { onShuttleClicked?.invoke() }
    private val progress = row {}
    private val dropoff = row { onDropoffClicked?.invoke() }
    private val destination = row { onRouteToDestinationClicked?.invoke() }

    init {
        orientation = VERTICAL
    }

    private fun row(onClick: () -> Unit) = TextView(context).also {
        it.visible(false)
        it.setOnClickListener { onClick() }
        addView(it)
    }

    private fun TextView.show(item: ItineraryItem?) = show(item?.let { "${it.title.resolve(context)}  ${it.time.resolve(context)}" })

    private fun TextView.show(text: String?) {
        visible(text != null)
        this.text = text
    }

    fun setOrigin(item: ItineraryItem?) = origin.show(item)

    fun setPickup(item: ItineraryItem) = pickup.show(item)

    fun setDropoff(item: ItineraryItem) = dropoff.show(item)

    fun setDestination(item: ItineraryItem?) = destination.show(item)

    fun setShuttleName(name: String?) = shuttle.show(name)

    fun setRideProgress(rideProgress: RideProgress?) {
        progress.show(rideProgress?.let { context.getString(it.text) })
        if (rideProgress != null) progress.announceForAccessibility(progress.text)
    }

    private val RideProgress.text
        get() = when (this) {
            RideProgress.MovingToPickup -> R.string.accessibility_itinerary_ride_progress_announcement_moving_to_pickup
            RideProgress.ArrivedAtPickup -> R.string.accessibility_itinerary_ride_progress_announcement_arrived_at_pickup
            RideProgress.MovingToDropoff -> R.string.accessibility_itinerary_ride_progress_announcement_moving_to_dropoff
            RideProgress.ArrivedAtDropoff -> R.string.accessibility_itinerary_ride_progress_announcement_arrived_at_dropoff
            RideProgress.DroppedOff -> R.string.accessibility_itinerary_ride_progress_announcement_dropped_off
        }
}
