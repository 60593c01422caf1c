/*
 * Shared helpers for bottom sheet contents: inflating a layout straight into the sheet, running a
 * view update on the main thread, and a loading content that shows a spinner.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Because attachToRoot is true, the view returned is the group itself, not the inflated child.
 */
internal fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, true)

/**
 * The returned Disposable is what a content's show collects, so disposing the content stops the
 * update.
 */
internal fun <T> Observable<T>.bindTo(consumer: (T) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) }

/**
 * Nothing to release: the spinner is removed when the sheet is cleared.
 */
object LoadingBottomSheetContent : BottomSheetContent<RideCreationFragment> {
    override fun show(fragment: RideCreationFragment, sheet: ViewGroup): Disposable {
        sheet.addView(ProgressBar(sheet.context))
        return Disposables.empty()
    }
}
