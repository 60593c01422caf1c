package com.dormeria.ui.screens.account.manage

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.account.manage.actions.ConcessionaryFare
import kotlinx.coroutines.flow.Flow

sealed class ClickEvent {
    object Back : ClickEvent()
    object Name : ClickEvent()
    object Phone : ClickEvent()
    object Email : ClickEvent()
    object ApplyConcessionaryFare : ClickEvent()
    object PermissionCenter : ClickEvent()
    object DeleteAccount : ClickEvent()
}

fun backClick(onViewClicked: (ClickEvent) -> Unit) = onViewClicked(ClickEvent.Back)
fun nameClick(onViewClicked: (ClickEvent) -> Unit) = onViewClicked(ClickEvent.Name)
fun phoneClick(onViewClicked: (ClickEvent) -> Unit) = onViewClicked(ClickEvent.Phone)
fun emailClick(onViewClicked: (ClickEvent) -> Unit) = onViewClicked(ClickEvent.Email)
fun permissionCenterClick(onViewClicked: (ClickEvent) -> Unit) = onViewClicked(ClickEvent.PermissionCenter)

@Suppress("UNUSED_PARAMETER")
fun concessionaryFareClick(concessionaryFare: ConcessionaryFare.NotApplied, onViewClicked: (ClickEvent) -> Unit) =
    onViewClicked(ClickEvent.ApplyConcessionaryFare)

@Composable
fun deleteConfirmButton(onViewClicked: (ClickEvent) -> Unit, hideDialog: () -> Unit) =
    TextButton(onClick = { hideDialog(); onViewClicked(ClickEvent.DeleteAccount) }) { Text(stringResource(R.string.common_delete)) }

@Composable
fun dismissDialogButton(hideDialog: () -> Unit) =
    TextButton(onClick = hideDialog) { Text(stringResource(android.R.string.cancel)) }

@Composable
fun deleteDialogTitle() = Text(stringResource(R.string.account_deletion))

@Composable
fun deleteDialogText() = Text(stringResource(R.string.account_deletion_confirm))

suspend fun Flow<TextRef>.collectErrors(context: Context, snackbarHostState: SnackbarHostState) =
    collect { snackbarHostState.showSnackbar(it.resolve(context)) }
