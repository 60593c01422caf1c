/*
 * Shared composables for screens: a top bar with a back arrow and an optional progress line, a
 * text button and a pill-shaped button, a preview wrapper using the screen container, and helpers
 * that resolve text references against the current context.
 */
package com.dormeria.lib.compose.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dormeria.R
import com.dormeria.lib.compose.ScreenContainer
import com.dormeria.textref.TextRef
import androidx.compose.material.TextButton as MaterialTextButton
import androidx.compose.material.TopAppBar as MaterialTopAppBar

@Composable
fun TopAppBar(title: String, onBackClick: () -> Unit, loading: Boolean = false) {
    Column {
        MaterialTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                }
            },
        )
        // The full-width indeterminate line sits under the bar inside the column, so turning
        // loading on pushes the content below down by its height.
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

@Composable
fun TextButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    MaterialTextButton(onClick = onClick, modifier = modifier) { Text(text) }
}

@Composable
fun RoundedFilledButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // CircleShape gives the button fully rounded ends.
    Button(onClick = onClick, modifier = modifier, shape = CircleShape) { Text(text) }
}

@Composable
fun PreviewContainer(content: @Composable () -> Unit) = ScreenContainer(content)

@Composable
fun TextRef.textRef(): String = resolve(LocalContext.current)

@Composable
fun TextRef?.textRefOrNull(): String? = this?.textRef()
