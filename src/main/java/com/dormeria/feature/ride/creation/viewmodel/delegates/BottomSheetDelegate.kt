/*
 * Declares the bottom-sheet content stream for RideCreationFragment; the module answers requests
 * for BottomSheetDelegate with DefaultBottomSheetDelegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import dagger.Binds
import dagger.Module
import io.reactivex.Observable

interface BottomSheetDelegate {
    val bottomSheetContent: Observable<BottomSheetContent<RideCreationFragment>>
}

@Module
internal interface BottomSheetDelegateModule {
    @Binds
    fun bind(delegate: DefaultBottomSheetDelegate): BottomSheetDelegate
}
