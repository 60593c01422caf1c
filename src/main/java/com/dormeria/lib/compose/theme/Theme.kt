/*
 * Reads the current material theme colours as a property that can only be read during composition.
 */
package com.dormeria.lib.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

val themeColors: Colors
    @Composable @ReadOnlyComposable get() = MaterialTheme.colors
