/*
 * The account screen's display state. Its defaults describe a loading screen with blank fields, so
 * ViewState() serves as both the initial state and the no-profile state.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.account.manage.actions.ConcessionaryFare

data class ViewState(
    val loading: Boolean = true,
    val fullName: String = "",
    val customerId: TextRef? = null,
    val phoneNumber: String = "",
    val emailText: TextRef = TextRef.EMPTY,
    val showEmailConfirmationText: Boolean = false,
    val concessionaryFare: ConcessionaryFare? = null,
    val showPermissionCenter: Boolean = false,
)
