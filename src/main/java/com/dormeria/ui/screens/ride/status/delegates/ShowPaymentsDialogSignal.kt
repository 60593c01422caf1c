package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.ride.status.model.Signal
import io.reactivex.functions.Consumer

/**
 * [Signal] to show a dialog with available payment methods.
 *
 * @property items available payment methods
 * @property change the callback which is invoked when a different payment method was selected
 */
internal data class ShowPaymentsDialogSignal(
    val items: List<PaymentMethod>,
    val change: Consumer<Any>
            ) : Signal
