package com.dormeria.feature.failedpayment.primer.action

fun interface ShouldShowFailedPaymentsPrimingAction {
    suspend operator fun invoke(): Boolean
}
