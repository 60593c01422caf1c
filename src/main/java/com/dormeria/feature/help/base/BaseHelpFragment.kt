/*
 * Base screen for help menus: subclasses supply the toolbar and turn client info into items. Once
 * the view exists, the base fetches the client info and renders each item as a clickable text row
 * with a leading icon. The toolbar's navigation button goes back.
 */
package com.dormeria.feature.help.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind

/**
 * A toolbar and one row per item that buildMenuItems makes from the client info; without client info the list stays empty.
 */
abstract class BaseHelpFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_help

    abstract fun getToolbar(): Toolbar

    abstract fun buildMenuItems(clientInfo: ApiClientInfo): List<BaseHelpItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().setNavigationOnClickListener { getNavigator().navigateBack() }
        // A failed fetch is replaced by a default ApiClientInfo, so buildMenuItems still runs
        // once.
        val clientInfo = BaseComponent.getInstance().iokiService().getClientInfo().mapResultOrError().onErrorReturnItem(ApiClientInfo())
        bind(clientInfo.toObservable()) { showItems(view.findViewById(R.id.helpItems), buildMenuItems(it)) }
    }

    private fun showItems(list: LinearLayout, items: List<BaseHelpItem>) {
        // This is 16dp in pixels: at a density of 2.0 it is 32, which gives 64px of icon spacing
        // and a 96px minimum row height.
        val padding = (resources.displayMetrics.density * 16).toInt()
        // Clears the old rows so that a repeated emission does not duplicate them.
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(requireContext()).apply {
                setText(item.titleRes)
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableRes, 0, 0, 0)
                compoundDrawablePadding = padding * 2
                gravity = Gravity.CENTER_VERTICAL
                minHeight = padding * 3
                setPadding(padding, 0, padding, 0)
                setOnClickListener { item.action() }
            })
        }
    }
}
