/*
 * Three small contracts a screen implements to handle back presses, to say whether the drawer may
 * open, and to list strategies to switch off.
 */
package com.dormeria.ui.screens

import com.dormeria.ui.screens.strategies.IokiStrategy

interface BackPressSupport {
    fun onBackPressed(): Boolean
}

interface DrawerBehaviorOverride {
    val drawerLayoutEnabled: Boolean
}

interface StrategyOverrides {
    val disabledStrategies: List<IokiStrategy>?
}
