package com.dormeria.ui.screens.ride.status.details

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.plugins.ride.RideObserver
import javax.inject.Inject

class RideDetailsViewModel @Inject constructor(
    private val rideObserver: RideObserver,
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction
) : ViewModel()
