/*
 * Purchase outcomes: success, connectivity failure, or another failure with optional message text.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.textref.TextRef

sealed class PurchaseResult {
    object Success : PurchaseResult()
    object ConnectivityError : PurchaseResult()
    data class UnknownError(val message: TextRef?) : PurchaseResult()
}
