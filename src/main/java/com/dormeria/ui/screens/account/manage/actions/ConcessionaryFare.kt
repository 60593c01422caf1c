/*
 * The concessionary fare status: either applied, with text to show, or not applied.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.textref.TextRef

sealed class ConcessionaryFare {
    data class Applied(val text: TextRef) : ConcessionaryFare()
    object NotApplied : ConcessionaryFare()
}
