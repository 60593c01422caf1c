/*
 * Swaps the bottom sheet's views whenever the view model emits new content. It keeps the
 * Disposable of the content shown, so that either the next emission or the end of the stream can
 * release it.
 */
package com.dormeria.feature.ride.creation.fragment

import com.dormeria.feature.ride.creation.viewmodel.BottomSheetViewModel
import com.dormeria.utils.binding.bind
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.fragment_ride_creation.dynamicBottomSheet

/**
 * Shows the sheet's current content; the content shown before ends with it.
 */
internal class BottomSheetFragmentHelper(
    private val fragment: RideCreationFragment,
    private val viewModel: BottomSheetViewModel,
) : FragmentHelper {
    /**
     * Starts out disposed, so the first dispose call does nothing.
     */
    private var shown: Disposable = Disposables.disposed()

    override fun initView() = Unit

    override fun bindViewModel() = bind(fragment, viewModel.bottomSheetContent.doFinally { shown.dispose() }) { content ->
        shown.dispose()
        // Clearing before show keeps one content's views in the sheet, since each show adds views
        // to it.
        fragment.dynamicBottomSheet.removeAllViews()
        shown = content.show(fragment, fragment.dynamicBottomSheet)
    }

    override fun bindView() = Unit
}
