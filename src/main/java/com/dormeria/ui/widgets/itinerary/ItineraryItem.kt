package com.dormeria.ui.widgets.itinerary

import com.dormeria.textref.TextRef

data class ItineraryItem(val title: TextRef, val time: TextRef)

enum class RideProgress { MovingToPickup, ArrivedAtPickup, MovingToDropoff, ArrivedAtDropoff, DroppedOff }
