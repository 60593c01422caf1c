/*
 * A generic Compose form that edits a list of text values. It loads the values once, shows one
 * outlined field per value with the label at the same index, and saves the edited list. On success
 * it calls onDone; on failure it shows the error message in a snackbar. The email and name screens
 * both use it with their own labels.
 */
package com.dormeria.ui.screens.account.manage

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormeria.R
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.lib.compose.ScreenContainer
import com.dormeria.lib.compose.composables.RoundedFilledButton
import com.dormeria.lib.compose.composables.TopAppBar
import com.dormeria.textref.TextRef
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Edits the given profile fields; saving goes back on success and shows the backend's error otherwise.
 */
@Composable
fun EditProfileContent(@StringRes title: Int, @StringRes labels: List<Int>, load: Single<List<String>>, save: (List<String>) -> Completable, onDone: () -> Unit) {
    // The state list starts empty and is filled by the load effect. It survives recomposition, so
    // typed edits are kept.
    val values = remember { mutableStateListOf<String>() }
    val snackbarHostState = remember { SnackbarHostState() }
    // Coroutines launched in this scope are cancelled when the composable leaves the composition,
    // including a save that is still running.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The effect is keyed on Unit, so the values load once each time the composable enters the
    // composition, not on every recomposition.
    LaunchedEffect(Unit) { values.addAll(load.await()) }
    ScreenContainer {
        Column(Modifier.fillMaxSize()) {
            // The app bar shows loading while there are no values, which also means a load that
            // returns an empty list keeps it in the loading state.
            TopAppBar(title = stringResource(title), onBackClick = onDone, loading = values.isEmpty())
            values.forEachIndexed { index, value ->
                OutlinedTextField(value, { values[index] = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text(stringResource(labels[index])) })
            }
            RoundedFilledButton(Modifier.align(Alignment.CenterHorizontally), stringResource(R.string.common_save)) {
                scope.launch {
                    // runCatching turns any failure of the save into the onFailure branch. For
                    // example, a failure without a userFacingErrorMessage shows the common_error
                    // string.
                    runCatching { save(values.toList()).await() }
                        .onSuccess { onDone() }
                        .onFailure { snackbarHostState.showSnackbar((it.userFacingErrorMessage ?: TextRef.stringRes(R.string.common_error)).resolve(context)) }
                }
            }
            // The host is placed last in the column, below the save button.
            SnackbarHost(snackbarHostState)
        }
    }
}
