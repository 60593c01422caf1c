/*
 * Map marker kinds and the title and text shown for a marker.
 */
package com.dormeria.ui.screens.ride

import com.dormeria.textref.TextRef

enum class MarkerType { ORIGIN, DESTINATION, PICKUP, DROPOFF, MY_LOCATION, VEHICLE }

data class MarkerInfoData(val type: MarkerType, val title: TextRef, val text: TextRef)
