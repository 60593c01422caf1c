/*
 * Connects the map to MapViewModel in both directions. The view model's viewport, route, service
 * area, user location and in-area flag are drawn onto the map and the pin, and user gestures are
 * reported back as DRAGGING, then IDLE. The dragging flag, shared by the two camera listeners,
 * separates the user's moves from the camera moves this class makes itself. Each overlay is kept
 * in a field so that the next emission can remove it before drawing it again.
 */
package com.dormeria.feature.ride.creation.fragment

import androidx.core.view.doOnLayout
import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.domain.MapMovement
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.viewmodel.MapViewModel
import com.dormeria.utils.binding.bind
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.Companion.REASON_GESTURE
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import kotlinx.android.synthetic.main.fragment_ride_creation.locationPin
import kotlinx.android.synthetic.main.fragment_ride_creation.mapView

/**
 * Padding, in pixels, around the bounding box when the map fits it.
 */
private const val BOUNDS_PADDING = 100

/**
 * Moves the map to the flow's viewport and reports the moves the user makes (not its own); draws the route's ends, the
 * service area and the user's location. The pin is faded while it points outside the area.
 */
internal class MapFragmentHelper(
    private val fragment: RideCreationFragment,
    private val viewModel: MapViewModel,
    private val map: GoogleMap,
) : FragmentHelper {
    private var routeMarkers: List<Marker> = emptyList()
    private var userMarker: Marker? = null
    private var serviceArea: Polygon? = null
    private var dragging = false

    override fun initView() {
        // Only a gesture start sets dragging, so a moveCamera from bindViewModel or a non-gesture
        // animation is not reported.
        map.setOnCameraMoveStartedListener { reason ->
            dragging = reason == REASON_GESTURE
            if (dragging) viewModel.onMapMoved(map.viewport, MapMovement.DRAGGING)
        }
        // The idle event is sent once per gesture; the flag then resets, so the next programmatic
        // move stays silent.
        map.setOnCameraIdleListener {
            if (dragging) viewModel.onMapMoved(map.viewport, MapMovement.IDLE)
            dragging = false
        }
    }

    override fun bindViewModel() {
        bind(fragment, viewModel.mapViewport) { viewport ->
            map.moveCamera(
                when (viewport) {
                    is MapViewport.CenterOnPoint -> CameraUpdateFactory.newLatLngZoom(viewport.point.latLng, viewport.zoom)
                    is MapViewport.FitBoundingBox -> with(viewport.boundingBox) {
                        // This form of newLatLngBounds needs the map view to have been laid out
                        // first; otherwise the map throws.
                        CameraUpdateFactory.newLatLngBounds(LatLngBounds(southWest.latLng, northEast.latLng), BOUNDS_PADDING)
                    }
                },
            )
        }
        bind(fragment, viewModel.route) { (route) ->
            routeMarkers.forEach(Marker::remove)
            // A null route clears the markers; any other route gets one marker per point.
            routeMarkers = route?.toList().orEmpty().map { map.addMarker(MarkerOptions().position(it.latLng)) }
        }
        bind(fragment, viewModel.serviceArea) { (area) ->
            serviceArea?.remove()
            serviceArea = area?.let(map::addPolygon)
        }
        bind(fragment, viewModel.userLocation) { (location) ->
            userMarker?.remove()
            userMarker = location?.let { map.addMarker(MarkerOptions().position(it.latLng)) }
        }
        bind(fragment, viewModel.pickedPointInArea) { inArea -> fragment.locationPin.alpha = if (inArea) 1f else 0.5f }
    }

    /**
     * Tells the view model once the map view has a size; doOnLayout runs at once if the view is
     * already laid out.
     */
    override fun bindView() = fragment.mapView.doOnLayout { viewModel.onMapLaidOut() }

    /**
     * The current camera target and zoom as a CenterOnPoint, the form that onMapMoved receives.
     */
    private val GoogleMap.viewport: MapViewport
        get() = MapViewport.CenterOnPoint(Point(cameraPosition.target.latitude, cameraPosition.target.longitude), cameraPosition.zoom)

    private val Point.latLng: LatLng
        get() = LatLng(latitude, longitude)
}
