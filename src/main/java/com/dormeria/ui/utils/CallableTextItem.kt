/*
 * Pairs a display text with an action, and shows a list dialog where tapping an entry runs the
 * action of the item at that index.
 */
package com.dormeria.ui.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

data class CallableTextItem(val text: TextRef, val action: () -> Unit)

fun Fragment.showItemSelectionDialog(title: TextRef, items: List<CallableTextItem>): AlertDialog {
    val context = requireContext()
    return AlertDialog.Builder(context)
        .setTitle(title.resolve(context))
        .setItems(items.map { it.text.resolve(context) }.toTypedArray()) { _, which -> items[which].action() }
        .show()
}
