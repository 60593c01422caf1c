package com.dormeria.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dormeria.R

/**
 * Drawer content: the header and footer come from the layout, one item per [NavigationViewItemId]
 * is added to R.id.navigationItems.
 */
class NavigationView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: (NavigationViewItemId) -> Unit = {}
    private val items = mutableMapOf<NavigationViewItemId, TextView>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val container = findViewById<ViewGroup>(R.id.navigationItems)
        NavigationViewItemId.values().forEach { id ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_navigation, container, false) as TextView
            item.setText(id.title)
            item.setOnClickListener { listener(id) }
            container.addView(item)
            items[id] = item
        }
    }

    fun setNavigationItemSelectedListener(listener: (NavigationViewItemId) -> Unit) {
        this.listener = listener
    }

    fun updateItem(id: NavigationViewItemId, visible: Boolean, hasBadge: Boolean = false) {
        items.getValue(id).apply {
            visibility = if (visible) VISIBLE else GONE
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (hasBadge) R.drawable.ic_badge else 0, 0)
        }
    }
}
