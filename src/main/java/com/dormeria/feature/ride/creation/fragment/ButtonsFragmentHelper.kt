/*
 * Wires the three map buttons. bindViewModel follows the badge and back-button visibility and
 * caches the latest tap events. bindView's click listeners track the cached event and then pass
 * the click to the view model. A tap made before any event has arrived is passed on without
 * tracking.
 */
package com.dormeria.feature.ride.creation.fragment

import com.dormeria.feature.ride.creation.viewmodel.ButtonsViewModel
import com.dormeria.lib.tracking.TrackingComponent
import com.dormeria.lib.tracking.event.AnalyticsEvent
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.fragment_ride_creation.backButton
import kotlinx.android.synthetic.main.fragment_ride_creation.menuBadge
import kotlinx.android.synthetic.main.fragment_ride_creation.menuButton
import kotlinx.android.synthetic.main.fragment_ride_creation.myLocationButton

/**
 * The menu, back and my-location buttons over the map; a tap on the menu or my-location button is
 * tracked as the current step's event.
 */
internal class ButtonsFragmentHelper(
    private val fragment: RideCreationFragment,
    private val viewModel: ButtonsViewModel,
) : FragmentHelper {
    /**
     * Each holds whatever value the last emission carried, which may be null.
     */
    private var menuTapEvent: AnalyticsEvent? = null
    private var positionTapEvent: AnalyticsEvent? = null

    override fun initView() = Unit

    override fun bindViewModel() {
        bind(fragment, viewModel.menuBadgeVisible, fragment.menuBadge::visible)
        bind(fragment, viewModel.backButtonVisible, fragment.backButton::visible)
        bind(fragment, viewModel.menuFabTapEvent) { menuTapEvent = it.value }
        bind(fragment, viewModel.positionFabTapEvent) { positionTapEvent = it.value }
    }

    override fun bindView() {
        fragment.menuButton.setOnClickListener {
            menuTapEvent?.let(::track)
            viewModel.onMenuClicked()
        }
        fragment.myLocationButton.setOnClickListener {
            positionTapEvent?.let(::track)
            viewModel.onMyLocationButtonClicked()
        }
        fragment.backButton.setOnClickListener { viewModel.onBackButtonClicked() }
    }

    /**
     * Sends the event through the tracking provider of the TrackingComponent singleton.
     */
    private fun track(event: AnalyticsEvent) = TrackingComponent.instance.trackingProvider().track(event)
}
