package com.dormeria.feature.failedpayment.primer.action

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import kotlinx.coroutines.rx2.await

fun interface ShouldShowFailedPaymentsPrimingAction {
    suspend operator fun invoke(): Boolean
}

/**
 * The primer is due while rides are left unpaid; when they cannot be loaded, it is not.
 */
class DefaultShouldShowFailedPaymentsPrimingAction(private val iokiService: IokiService) : ShouldShowFailedPaymentsPrimingAction {
    override suspend fun invoke(): Boolean = try {
        iokiService.getFailedPayments().mapResultOrError().await().rides.isNotEmpty()
    } catch (e: Exception) {
        false
    }
}
