/*
 * Builds bottom sheets of tappable rows in two ways. showBottomOptions adds rows directly through
 * option and shows the sheet. createBottomOptions collects BottomOption settings in a builder,
 * turns each into a row and returns the sheet unshown. Either way, rows go into one vertical
 * LinearLayout set as the sheet's content.
 */
package com.dormeria.ui.widgets

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomOptions internal constructor(private val dialog: BottomSheetDialog) {
    internal val list = LinearLayout(dialog.context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * A row that closes the sheet, then runs onClick.
     */
    fun option(label: String, @DrawableRes icon: Int = 0, onClick: () -> Unit) {
        // 16dp in pixels, used as side padding and icon gap; rows are at least 48dp tall. At
        // density 2 that is 32 px of padding and a 96 px minimum height.
        val padding = (list.resources.displayMetrics.density * 16).toInt()
        list.addView(TextView(dialog.context).apply {
            text = label
            // An icon of 0 draws nothing at the start edge.
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            compoundDrawablePadding = padding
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

class BottomOption internal constructor() {
    /**
     * Defaults: no icon, an empty label, and a click that does nothing beyond closing the sheet.
     */
    internal var icon = 0
    internal var label = ""
    internal var onClick = {}

    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }
}

class BottomOptionsBuilder internal constructor() {
    internal val options = mutableListOf<BottomOption>()

    fun bottomOption(block: BottomOption.() -> Unit) {
        options += BottomOption().apply(block)
    }
}

/**
 * A bottom sheet, not shown yet, with the options in the order block adds them.
 */
fun Fragment.createBottomOptions(block: BottomOptionsBuilder.() -> Unit): BottomSheetDialog = BottomSheetDialog(requireContext()).also { dialog ->
    val options = BottomOptions(dialog)
    // Rows are built only after block finishes, so the order of setters inside a bottomOption does
    // not matter.
    BottomOptionsBuilder().apply(block).options.forEach { options.option(it.label, it.icon, it.onClick) }
    dialog.setContentView(options.list)
}
