/*
 * Gives the screen its bottom-sheet content stream by forwarding every BottomSheetDelegate member
 * to the injected delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.viewmodel.delegates.BottomSheetDelegate
import javax.inject.Inject

@RideCreationScope
class BottomSheetViewModel @Inject constructor(bottomSheetDelegate: BottomSheetDelegate) : BottomSheetDelegate by bottomSheetDelegate
