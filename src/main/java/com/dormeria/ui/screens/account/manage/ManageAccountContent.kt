/*
 * Renders the account management screen from a ViewState. It shows a top bar and, once loading has
 * finished, a scrollable list of account data, an optional concessionary fare row, an optional
 * privacy settings row and an account deletion button behind a confirmation dialog. Each user
 * action is forwarded by passing onViewClicked to a click helper such as nameClick or
 * deleteConfirmButton. Error texts arrive as a Flow and are collected into a snackbar. The private
 * ListItem overload adapts plain strings to the library list item's composable slots.
 */
package com.dormeria.ui.screens.account.manage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsPadding
import com.dormeria.R
import com.dormeria.lib.compose.ScreenContainer
import com.dormeria.lib.compose.composables.TextButton
import com.dormeria.lib.compose.composables.TopAppBar
import com.dormeria.lib.compose.composables.list.ListCaption
import com.dormeria.lib.compose.composables.list.ListItem
import com.dormeria.lib.compose.composables.textRef
import com.dormeria.lib.compose.composables.textRefOrNull
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.account.manage.actions.ConcessionaryFare
import kotlinx.coroutines.flow.Flow

@Composable
fun ManageAccountContent(state: ViewState, onViewClicked: (ClickEvent) -> Unit, errors: Flow<TextRef>) {
    ScreenContainer {
        // fillMaxSize gives this Column bounded height, which the weighted Spacer further down
        // needs. navigationBarsPadding keeps the deletion button and snackbar clear of the
        // navigation bar inset.
        Column(Modifier.fillMaxSize().navigationBarsPadding()) {
            TopAppBar(
                title = stringResource(id = R.string.nav_item_account),
                onBackClick = { backClick(onViewClicked) },
                loading = state.loading,
            )

            // While loading, only the top bar (which receives the loading flag) and the snackbar
            // host are composed. The list, dialog state and deletion button are skipped.
            if (state.loading.not()) {
                Column(
                    Modifier.padding(top = 8.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ListCaption(stringResource(R.string.account_data))
                    // The customer ID is the second line under the name. When textRefOrNull yields
                    // null, the private overload passes no secondary slot, so the row has one
                    // line.
                    ListItem(
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.account_accessibility_name_click_action_callout),
                            role = Role.Button,
                            onClick = { nameClick(onViewClicked) },
                        ),
                        icon = R.drawable.ic_account_circle,
                        text = state.fullName,
                        secondaryText = state.customerId.textRefOrNull(),
                    )

                    ListItem(
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.account_accessibility_phonennumber_click_action_callout),
                            role = Role.Button,
                            onClick = { phoneClick(onViewClicked) },
                        ),
                        icon = R.drawable.ic_phone,
                        text = state.phoneNumber,
                    )

                    // The confirmation hint appears only while showEmailConfirmationText is true.
                    // Otherwise secondaryText is null and the row has one line.
                    ListItem(
                        modifier = Modifier.clickable(
                            onClickLabel = stringResource(R.string.account_accessibility_email_click_action_callout),
                            role = Role.Button,
                            onClick = { emailClick(onViewClicked) },
                        ),
                        icon = R.drawable.ic_mail,
                        text = state.emailText.textRef(),
                        secondaryText = if (state.showEmailConfirmationText) stringResource(R.string.account_please_confirm_email) else null,
                    )
                }

                // The fare section exists only when concessionaryFare is non-null. An Applied fare
                // is a plain, non-clickable row showing its own text. A NotApplied fare is a
                // clickable button row showing the generic caption.
                state.concessionaryFare?.let { concessionaryFare ->
                    ListCaption(stringResource(R.string.concessionary_fare_title))
                    ListItem(
                        modifier = when (concessionaryFare) {
                            is ConcessionaryFare.Applied -> Modifier
                            is ConcessionaryFare.NotApplied -> Modifier.clickable(
                                role = Role.Button,
                                onClick = { concessionaryFareClick(concessionaryFare, onViewClicked) },
                            )
                        },
                        icon = R.drawable.ic_stars,
                        text = when (concessionaryFare) {
                            is ConcessionaryFare.Applied -> concessionaryFare.text.textRef()
                            is ConcessionaryFare.NotApplied -> stringResource(R.string.concessionary_fare_caption)
                        },
                    )
                }

                // The privacy settings row is composed only when showPermissionCenter is true.
                if (state.showPermissionCenter) {
                    ListCaption(stringResource(R.string.privacy_data_protection))
                    ListItem(
                        Modifier.clickable(role = Role.Button) { permissionCenterClick(onViewClicked) },
                        icon = R.drawable.ic_lock,
                        text = stringResource(id = R.string.privacy_policy_settings),
                    )
                }

                // The weight takes all remaining height in the outer Column, pushing the deletion
                // button to the bottom of the screen.
                Spacer(Modifier.weight(1f))

                // The dialog flag is local remembered state, not part of ViewState. If loading
                // becomes true, this branch leaves composition and the flag resets to false.
                var showDeleteAccountDialog by remember { mutableStateOf(false) }
                val hideDialog = { showDeleteAccountDialog = false }

                if (showDeleteAccountDialog) {
                    // Dismissing by tapping outside and the dismiss button both only hide the
                    // dialog. The confirm button receives both onViewClicked and hideDialog.
                    AlertDialog(
                        onDismissRequest = hideDialog,
                        confirmButton = { deleteConfirmButton(onViewClicked, hideDialog) },
                        dismissButton = { dismissDialogButton(hideDialog) },
                        title = { deleteDialogTitle() },
                        text = { deleteDialogText() },
                    )
                }

                // Tapping only opens the dialog. Any deletion event is sent from the dialog's
                // confirm button, not from here.
                TextButton(
                    modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.account_deletion),
                    onClick = { showDeleteAccountDialog = true },
                )
            }

            // The snackbar host sits outside the loading branch, so errors can show while loading
            // too.
            val snackbarHostState = remember { SnackbarHostState() }
            SnackbarHost(snackbarHostState)
            val context = LocalContext.current
            // Keyed on Unit, collection starts once when first composed and stays tied to the
            // first errors flow. A different Flow passed on recomposition is not collected.
            LaunchedEffect(Unit) { errors.collectErrors(context, snackbarHostState) }
        }
    }
}

/**
 * Converts a String title and an optional String subtitle into the composable slots of the library
 * ListItem. A null secondaryText yields a null slot rather than an empty Text.
 */
@Composable
private fun ListItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    secondaryText: String? = null,
) {
    // The trailing content lambda makes this call resolve to the imported library ListItem, not
    // back into this overload, which has no content parameter.
    ListItem(
        modifier = modifier,
        icon = icon,
        secondaryText = secondaryText?.let { {
            Text(it)
        } },
    ) {
        Text(text = text)
    }
}
