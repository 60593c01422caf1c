package com.dormeria.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("visibleOf")
fun visible(view: View, visible: Boolean) = view.visible(visible)

fun visibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun TextView.setText(text: TextRef?) {
    this.text = text?.resolve(context)
}

fun TextView.onTextChanged(block: (CharSequence) -> Unit) {
    doOnTextChanged { text, _, _, _ -> block(text ?: "") }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.fadeIn() {
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f)
}

fun View.fadeOutThenGone() {
    animate().alpha(0f).withEndAction { visibility = View.GONE }
}

fun View.setBottomSheetOutline() {
    val radius = resources.displayMetrics.density * 16
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
    clipToOutline = true
}

fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(if (this is android.app.Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.common_browser_missing, Toast.LENGTH_LONG).show()
    }
}
