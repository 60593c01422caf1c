package com.dormeria.ui.screens.payment.cards

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import javax.inject.Inject

abstract class CreditCardListViewModel : ViewModel()

class DefaultCreditCardListViewModel @Inject constructor(
    private val creditCardListActions: CreditCardListActions,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
) : CreditCardListViewModel()
