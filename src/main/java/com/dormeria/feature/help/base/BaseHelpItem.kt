/*
 * One help row: its icon, its title text, and the action run on click.
 */
package com.dormeria.feature.help.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BaseHelpItem(@DrawableRes val drawableRes: Int, @StringRes val titleRes: Int, val action: () -> Unit)
