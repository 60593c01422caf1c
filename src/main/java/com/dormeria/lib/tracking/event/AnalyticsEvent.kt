/*
 * Defines the fixed set of analytics events. Each event is a singleton that holds the name
 * FirebaseTrackingProvider logs, and SetRoute and RideOptions serve only as namespaces around
 * them.
 */
package com.dormeria.lib.tracking.event

sealed class AnalyticsEvent(val name: String)

object SetRoute {
    object PositionFabTap : AnalyticsEvent("set_route_position_fab_tap")
    object OriginPositionFabTap : AnalyticsEvent("set_route_origin_position_fab_tap")
    object DestinationPositionFabTap : AnalyticsEvent("set_route_destination_position_fab_tap")
    object MenuFabTap : AnalyticsEvent("set_route_menu_fab_tap")
    object OriginMenuFabTap : AnalyticsEvent("set_route_origin_menu_fab_tap")
    object DestinationMenuFabTap : AnalyticsEvent("set_route_destination_menu_fab_tap")
}

object RideOptions {
    object PositionFabTap : AnalyticsEvent("ride_options_position_fab_tap")
    object MenuFabTap : AnalyticsEvent("ride_options_menu_fab_tap")
}
