/*
 * Wraps the PayPal vault flow. It fetches a client token from the backend, launches the flow from
 * a fragment's activity, and then reads the result from the returned request code and Intent.
 */
package com.dormeria.domain.payment.actions

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.paypal.android.PayPalCheckout
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

interface CreatePaypalClientTokenAction {
    operator fun invoke(): Single<String>
}

interface StartPaypalFlowAction {
    operator fun invoke(hostFragment: Fragment, clientToken: String)
}

interface CompletePaypalFlowAction {
    operator fun invoke(requestCode: Int, data: Intent?): Maybe<String>
}

class DefaultCreatePaypalClientTokenAction @Inject constructor(
    private val iokiService: IokiService,
) : CreatePaypalClientTokenAction {
    /**
     * Only clientToken of the unwrapped response is kept.
     */
    override fun invoke(): Single<String> = iokiService.createPaypalClientToken().mapResultOrError().map { it.clientToken }
}

class DefaultStartPaypalFlowAction : StartPaypalFlowAction {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(hostFragment: Fragment, clientToken: String) =
        PayPalCheckout.startVaultFlow(hostFragment.requireActivity(), clientToken)
}

class DefaultCompletePaypalFlowAction : CompletePaypalFlowAction {
    /**
     * A null nonce completes the Maybe empty; a thrown exception becomes an error.
     */
    override fun invoke(requestCode: Int, data: Intent?): Maybe<String> =
        Maybe.fromCallable { PayPalCheckout.nonceFromResult(requestCode, data) }
}
