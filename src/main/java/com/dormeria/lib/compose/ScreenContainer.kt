/*
 * Wraps screen content in window insets, then a light material theme built from the app's primary,
 * dark primary and secondary colour resources, then a surface that supplies the background and
 * content colours.
 */
package com.dormeria.lib.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dormeria.R
import com.google.accompanist.insets.ProvideWindowInsets

@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    ProvideWindowInsets {
        MaterialTheme(
            colors = lightColors(
                primary = colorResource(R.color.primary),
                primaryVariant = colorResource(R.color.primary_dark),
                secondary = colorResource(R.color.secondary),
            ),
        ) {
            Surface(content = content)
        }
    }
}
