/*
 * Shows the time step with two buttons. One sends BookingTime.Now straight to the delegate; the
 * other opens the time picker, passing it the delegate's earliest booking time.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent

import android.view.View
import android.view.ViewGroup
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import com.dormeria.lib.time.picker.showTimePicker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * A ride now, or at a later time from the time picker.
 */
class TimeSelectionBottomSheetContent(private val delegate: TimeSelectionDelegate) : BottomSheetContent<RideCreationFragment> {
    override fun show(fragment: RideCreationFragment, sheet: ViewGroup): Disposable {
        val view = sheet.inflate(R.layout.sheet_time_selection)
        view.findViewById<View>(R.id.timeNowButton).setOnClickListener { delegate.onPreBookingTimeConfirmed(BookingTime.Now) }
        view.findViewById<View>(R.id.timeLaterButton).setOnClickListener { fragment.showTimePicker(delegate.earliestBookingTime) }
        // No streams are bound, so there is nothing to dispose when the content is replaced.
        return Disposables.empty()
    }
}
