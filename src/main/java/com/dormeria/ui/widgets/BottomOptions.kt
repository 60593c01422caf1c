package com.dormeria.ui.widgets

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomOptions internal constructor(private val dialog: BottomSheetDialog) {
    internal val list = LinearLayout(dialog.context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * A row that closes the sheet, then runs onClick.
     */
    fun option(label: String, onClick: () -> Unit) {
        val padding = (list.resources.displayMetrics.density * 16).toInt()
        list.addView(TextView(dialog.context).apply {
            text = label
            gravity = Gravity.CENTER_VERTICAL
            minHeight = padding * 3
            setPadding(padding, 0, padding, 0)
            setOnClickListener {
                dialog.dismiss()
                onClick()
            }
        })
    }
}

/**
 * A bottom sheet with the options in the order block adds them.
 */
fun showBottomOptions(fragment: Fragment, block: BottomOptions.() -> Unit) {
    val dialog = BottomSheetDialog(fragment.requireContext())
    dialog.setContentView(BottomOptions(dialog).apply(block).list)
    dialog.show()
}
