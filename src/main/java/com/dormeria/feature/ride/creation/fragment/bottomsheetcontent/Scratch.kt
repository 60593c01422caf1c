package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import com.dormeria.feature.ride.creation.viewmodel.delegates.*
object LoadingBottomSheetContent : BottomSheetContent<RideCreationFragment>
class TimeSelectionBottomSheetContent(d: TimeSelectionDelegate) : BottomSheetContent<RideCreationFragment>
class LocationSelectionBottomSheetContent(d: LocationSelectionDelegate) : BottomSheetContent<RideCreationFragment>
class FixedStationBottomSheetContent(d: LocationSelectionDelegate) : BottomSheetContent<RideCreationFragment>
class OptionsBottomSheetContent(d: OptionsDelegate) : BottomSheetContent<RideCreationFragment>
@dagger.Module class LocationSelectionBottomSheetContentModule {
  fun provideOriginContent(d: LocationSelectionDelegate) = LocationSelectionBottomSheetContent(d)
  fun provideDestinationContent(d: LocationSelectionDelegate) = LocationSelectionBottomSheetContent(d)
}
