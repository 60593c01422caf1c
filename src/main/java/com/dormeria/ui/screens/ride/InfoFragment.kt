/*
 * Base screen for a toolbar title, one text bound from an Observable, and an optional action
 * button. Subclasses supply the text and may override the action.
 */
package com.dormeria.ui.screens.ride

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.dormeria.R
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.visible
import io.reactivex.Observable

/**
 * A titled screen of one text about the ride and an optional action (label, onClick).
 */
abstract class InfoFragment(@StringRes private val title: Int) : IokiFragment() {
    override val layoutId = R.layout.fragment_text

    abstract fun text(): Observable<String>

    /**
     * The first value is a string resource for the label; null keeps the button hidden.
     */
    open val action: Pair<Int, () -> Unit>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(title)
        // Each emitted string replaces the text, and the binding follows this fragment's
        // lifecycle.
        bind(this, text()) { view.findViewById<TextView>(R.id.screenText).text = it }
        action?.let { (label, onClick) ->
            view.findViewById<Button>(R.id.screenAction).apply {
                // The button is made visible only here, so without an action it stays in its
                // layout default.
                visible(true)
                setText(label)
                setOnClickListener { onClick() }
            }
        }
    }
}
