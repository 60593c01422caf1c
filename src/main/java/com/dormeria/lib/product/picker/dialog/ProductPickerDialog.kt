/*
 * Builds the product choice dialog. The checked index lives in a local variable that a list tap
 * updates and the confirm button reads.
 */
package com.dormeria.lib.product.picker.dialog

import android.app.Dialog
import android.content.Context

import com.dormeria.R
import com.dormeria.api.models.ApiProduct

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A single-choice list of the products; confirming hands the checked product to onSelected.
 */
fun createProductPickerDialog(
    context: Context,
    products: List<ApiProduct>,
    selected: ApiProduct?,
    onSelected: (ApiProduct) -> Unit
): Dialog {
    // indexOf gives -1 for a null or unlisted selection, which checks no row. Confirming without a
    // tap then finds nothing at -1, and onSelected is not called.
    var checked = products.indexOf(selected)
    return MaterialAlertDialogBuilder(context)
        .setTitle(R.string.product_picker_dialog_title)
        .setSingleChoiceItems(products.map { it.name }.toTypedArray(), checked) { _, which -> checked = which }
        .setPositiveButton(R.string.product_picker_dialog_button) { _, _ -> products.getOrNull(checked)?.let(onSelected) }
        .create()
}
