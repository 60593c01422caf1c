/*
 * Maps the shared ride-creation state to the content shown in the bottom sheet. Each state
 * emission goes through selectContent. It picks a loading placeholder while Starting and, once
 * Ready, the injected content for the current step. distinctUntilChanged drops repeated picks, so
 * the sheet is only swapped when the selected content changes.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.dagger.Destination
import com.dormeria.dagger.Origin
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.FixedStationBottomSheetContent
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LoadingBottomSheetContent
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContent
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.OptionsBottomSheetContent
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.TimeSelectionBottomSheetContent
import com.dormeria.feature.ride.creation.utils.destinationMustBeStation
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Origin and destination share one content type; the Origin and Destination qualifiers inject
 * separate instances so each step keeps its own sheet.
 */
@RideCreationScope
internal class DefaultBottomSheetDelegate @Inject constructor(
    knot: CompositeKnot<State>,
    private val timeSelectionContent: TimeSelectionBottomSheetContent,
    @Origin private val originSelectionBottomSheetContent: LocationSelectionBottomSheetContent,
    @Destination private val destinationSelectionBottomSheetContent: LocationSelectionBottomSheetContent,
    private val fixedStationBottomSheetContent: FixedStationBottomSheetContent,
    private val optionsBottomSheetContent: OptionsBottomSheetContent,
) : BottomSheetDelegate {

    /**
     * Contents are fixed injected instances, so consecutive states within the same step map to the
     * same object and are suppressed here.
     */
    override val bottomSheetContent: Observable<BottomSheetContent<RideCreationFragment>> =
        knot.state
            .map(::selectContent)
            .distinctUntilChanged()

    private fun selectContent(state: State): BottomSheetContent<RideCreationFragment> = when (state) {
        is State.Starting -> LoadingBottomSheetContent
        is State.Ready -> when (state.step) {
            is Step.Time -> timeSelectionContent
            is Step.Origin -> originSelectionBottomSheetContent
            is Step.Destination ->
                if (state.destinationMustBeStation) {
                    // When destinationMustBeStation holds, the destination step shows the fixed
                    // station content instead of the destination selection content.
                    fixedStationBottomSheetContent
                } else {
                    destinationSelectionBottomSheetContent
                }
            is Step.Options -> optionsBottomSheetContent
        }
    }
}
