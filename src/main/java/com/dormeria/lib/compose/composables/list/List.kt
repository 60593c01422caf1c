/*
 * List building blocks: a caption in the primary colour with overline style, and a full-width row
 * with a leading icon, a primary line and an optional dimmed secondary line.
 */
package com.dormeria.lib.compose.composables.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ListCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.overline,
        color = MaterialTheme.colors.primary,
    )
}

@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    secondaryText: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied before the full width and 16dp padding; icon and text are
    // centred vertically.
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, so it has no content description; 32dp separate it from the
        // text.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 32.dp))
        Column {
            // Callers can pass plain Text, which takes on the subtitle1 style.
            ProvideTextStyle(MaterialTheme.typography.subtitle1, content)
            if (secondaryText != null) {
                // Medium content alpha dims the secondary line against the primary one.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    ProvideTextStyle(MaterialTheme.typography.body2, secondaryText)
                }
            }
        }
    }
}
