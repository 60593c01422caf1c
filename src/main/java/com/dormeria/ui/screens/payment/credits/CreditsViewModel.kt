package com.dormeria.ui.screens.payment.credits

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import de.halfbit.knot.Knot
import io.reactivex.Observable
import javax.inject.Inject

class CreditsViewModel @Inject constructor(
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val knot: Knot<State, Change>,
    private val sideEffects: Observable<SideEffect>,
) : ViewModel()
