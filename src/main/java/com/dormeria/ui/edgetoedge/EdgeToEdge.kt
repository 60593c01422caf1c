/*
 * Adds system-bar insets to the padding of chosen views, for a window that draws behind the bars.
 * Views are collected with fit. build then installs one insets listener per view and asks the
 * decor view to dispatch insets again.
 */
package com.dormeria.ui.edgetoedge

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

enum class Edge { Top, Bottom }

class EdgeToEdge(private val window: Window) {
    private val fitted = mutableListOf<Pair<View, Edge?>>()

    fun fit(view: View, edge: () -> Any?) {
        // A null edge, or one that is not an Edge, pads both top and bottom.
        fitted += view to (edge() as? Edge)
    }

    fun build() {
        fitted.forEach { (view, edge) ->
            val top = view.paddingTop
            // The padding is captured once in build, so repeated inset dispatches add the bars to
            // that base instead of stacking.
            val bottom = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    v.paddingLeft,
                    top + if (edge != Edge.Bottom) bars.top else 0,
                    v.paddingRight,
                    bottom + if (edge != Edge.Top) bars.bottom else 0,
                )
                insets
            }
        }
        ViewCompat.requestApplyInsets(window.decorView)
    }
}

fun Activity.enableEdgeToEdgeContent() = WindowCompat.setDecorFitsSystemWindows(window, false)
