/*
 * Draws the location step of the bottom sheet: a title, the current location's name, a search
 * button and a confirm button, all driven by a LocationSelectionDelegate. The same class serves
 * the origin, the destination and fixed stations, differing only in title. The Dagger module
 * supplies the origin and destination variants under their qualifiers. Clicks go straight to the
 * delegate, and the delegate's streams update the views until the returned Disposable is disposed.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.dormeria.dagger.Destination
import com.dormeria.dagger.Origin
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.ride.creation.search.SearchFragment
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.utils.extensions.visible
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The origin or destination under the map's pin, its search and its confirmation.
 */
open class LocationSelectionBottomSheetContent(
    private val delegate: LocationSelectionDelegate,
    @StringRes private val title: Int,
) : BottomSheetContent<RideCreationFragment> {
    override fun show(fragment: RideCreationFragment, sheet: ViewGroup): Disposable {
        val view = sheet.inflate(R.layout.sheet_location_selection)
        view.findViewById<TextView>(R.id.locationTitle).setText(title)
        val name = view.findViewById<TextView>(R.id.locationName)
        val confirm = view.findViewById<View>(R.id.confirmLocationButton)
        view.findViewById<View>(R.id.searchLocationButton).setOnClickListener { delegate.onSearchClicked() }
        confirm.setOnClickListener { delegate.onConfirmLocationClicked() }
        // Disposing this composite ends all three subscriptions at once; this is how the sheet
        // host releases the content.
        return CompositeDisposable(
            delegate.location.bindTo { (location) ->
                if (location is Location.Address) name.text = location.name else name.setText(R.string.ride_creation_location_address_loading)
            },
            delegate.confirmLocationVisible.bindTo(confirm::visible),
            delegate.startSearch.bindTo { fragment.getNavigator().navigateTo(SearchFragment.create(it)) },
        )
    }
}

/**
 * Same view and delegate; only the title differs.
 */
class FixedStationBottomSheetContent(delegate: LocationSelectionDelegate) :
    LocationSelectionBottomSheetContent(delegate, R.string.ride_creation_fixed_stations_title)

@Module
class LocationSelectionBottomSheetContentModule {
    @Provides
    @Origin
    fun provideOriginContent(delegate: LocationSelectionDelegate) = LocationSelectionBottomSheetContent(delegate, R.string.ride_creation_origin_title)

    @Provides
    @Destination
    fun provideDestinationContent(delegate: LocationSelectionDelegate) =
        LocationSelectionBottomSheetContent(delegate, R.string.ride_creation_destination_title)
}
