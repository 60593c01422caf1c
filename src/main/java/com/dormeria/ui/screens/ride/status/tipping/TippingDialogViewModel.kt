/*
 * Sets the contract between the tipping dialog's view and its view model. The view observes
 * streams for button labels, enabled states, errors and completion. It reports input through the
 * on methods, beginning with onStart, which supplies the ride id.
 */
package com.dormeria.ui.screens.ride.status.tipping

import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dormeria.textref.TextRef
import com.dormeria.ui.utils.CallableTextItem
import io.reactivex.Observable

abstract class TippingDialogViewModel : ViewModel() {
    abstract val firstButtonValue: Observable<TextRef>
    abstract val secondButtonValue: Observable<TextRef>
    abstract val thirdButtonValue: Observable<TextRef>
    abstract val tipButtonEnabled: Observable<Boolean>
    abstract val tipButtonText: Observable<TextRef>
    abstract val customMinValue: Observable<TextRef>
    abstract val customTipValue: Observable<TextRef>
    abstract val fixedTipValue: Observable<FixedTipValueButton>
    abstract val chosenPaymentMethod: Observable<TextRef>
    abstract val showPaymentMethodChooser: Observable<List<CallableTextItem>>
    abstract val tippingDone: Observable<Boolean>
    abstract val isCustomInputErrorVisible: Observable<Boolean>
    abstract val isLoading: Observable<Boolean>
    abstract val error: Observable<TextRef>
    abstract val customInputClear: Observable<Boolean>

    abstract fun onStart(rideId: String)
    abstract fun makeCustomInputTextWatcher(): TextWatcher
    abstract fun onCustomInputFocused()
    abstract fun onSendTipButtonClicked(hostFragment: Fragment)
    abstract fun onFixedTipValueChosen(button: FixedTipValueButton)
    abstract fun onPaymentMethodClicked()
}

/**
 * None stands for a custom amount and must stay first: the implementation indexes fixed tips by
 * ordinal minus one.
 */
enum class FixedTipValueButton { None, First, Second, Third }
