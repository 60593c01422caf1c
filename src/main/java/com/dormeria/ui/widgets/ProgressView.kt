package com.dormeria.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.visible

/**
 * A spinner with a text over the screen; it takes the touches meant for the views beneath.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val textView = TextView(context)
    private val cancelButton = Button(context).apply {
        setText(R.string.common_cancel)
        visible(false)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        setBackgroundColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF))
        addView(ProgressBar(context))
        addView(textView)
        addView(cancelButton)
    }

    fun setCancelVisible(visible: Boolean) = cancelButton.visible(visible)

    fun setOnCancelClicked(onClick: () -> Unit) = cancelButton.setOnClickListener { onClick() }

    fun setText(text: TextRef) {
        textView.text = text.resolve(context)
    }
}
