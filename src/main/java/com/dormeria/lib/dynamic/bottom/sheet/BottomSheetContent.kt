package com.dormeria.lib.dynamic.bottom.sheet

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

/**
 * One of the contents a bottom sheet changes between: it fills the empty sheet and keeps its views
 * bound until the returned disposable is disposed.
 */
interface BottomSheetContent<F : Fragment> {
    fun show(fragment: F, sheet: ViewGroup): Disposable
}
