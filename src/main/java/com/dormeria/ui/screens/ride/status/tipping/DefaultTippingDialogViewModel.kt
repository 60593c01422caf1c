/*
 * Drives the tipping dialog from one BehaviorSubject holding an immutable TipState. Every input
 * replaces that state through update, and every output is either a map of it, mostly deduplicated,
 * or a PublishSubject for one-off events. onStart must run first: it stores the ride id the
 * purchase needs and loads the tip amounts and payment methods. Until that load succeeds the state
 * has no data, so the input handlers other than onFixedTipValueChosen return without effect. A
 * purchase sets loading again and ends either in tippingDone or, through fail, in an error event
 * with loading cleared.
 */
package com.dormeria.ui.screens.ride.status.tipping

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.PurchaseTipAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction
import com.dormeria.ui.screens.ride.status.tipping.actions.InitialTippingData
import com.dormeria.ui.utils.CallableTextItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

/**
 * One tip for one ride: a fixed amount or a custom one of at least the minimum, paid with the
 * chosen payment method.
 */
class DefaultTippingDialogViewModel @Inject constructor(
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val loadInitialTippingDataAction: DefaultLoadInitialTippingDataAction,
    private val purchaseTipAction: PurchaseTipAction
) : TippingDialogViewModel() {

    /**
     * Starts with loading true, so send stays disabled until data arrives. custom holds the typed
     * amount in the currency's minor units. fixed and custom exclude each other: choosing a button
     * clears custom, and typing a number resets fixed to None.
     */
    private data class TipState(
        val loading: Boolean = true,
        val data: InitialTippingData? = null,
        val paymentMethod: PaymentMethod? = null,
        val fixed: FixedTipValueButton = FixedTipValueButton.None,
        val custom: Int? = null
    ) {
        /**
         * Null until data loads. With no button chosen, the custom amount counts only if it
         * reaches the minimum: with a minimum of 100, custom 80 gives null and custom 150 gives
         * Money(150). A button picks fixedTips at its ordinal minus one, so First maps to index 0;
         * the result is null if the list is shorter.
         */
        val tip: Money? get() = data?.let { data ->
            when (fixed) {
                FixedTipValueButton.None -> custom?.takeIf { it >= data.minimumTip.price }?.let { Money(it, data.minimumTip.currency) }
                else -> data.fixedTips.getOrNull(fixed.ordinal - 1)
            }
        }
        /**
         * Drives the inline error: true only for a typed custom amount, with no button chosen,
         * that fell below the minimum.
         */
        val customTooLow: Boolean get() = fixed == FixedTipValueButton.None && custom != null && tip == null
    }

    /**
     * Every output derives from this subject. Its default makes value non-null from the start,
     * which update and the handlers rely on.
     */
    private val state = BehaviorSubject.createDefault(TipState())
    private val disposables = CompositeDisposable()
    /**
     * Set by onStart and read only by the purchase call.
     */
    private lateinit var rideId: String

    /**
     * Every state change goes through here: block gets the current state as receiver and returns a
     * copy, which is emitted to all derived streams.
     */
    private fun update(block: TipState.() -> TipState) = state.onNext(state.value!!.block())

    /**
     * Waits for the first state with data, then emits once: the formatted fixed tip at index, or
     * empty text when the product has fewer tips. For example, two fixed tips leave the third
     * button blank.
     */
    private fun fixedValue(index: Int): Observable<TextRef> =
        state.filter { it.data != null }.take(1).map { it.data!!.fixedTips.getOrNull(index)?.let { tip -> formatMoneyAction(tip) } ?: TextRef.EMPTY }

    override val firstButtonValue: Observable<TextRef> = fixedValue(0)
    override val secondButtonValue: Observable<TextRef> = fixedValue(1)
    override val thirdButtonValue: Observable<TextRef> = fixedValue(2)
    /**
     * Send is enabled only when nothing is loading, a valid tip exists and a payment method is
     * chosen.
     */
    override val tipButtonEnabled: Observable<Boolean> =
        state.map { !it.loading && it.tip != null && it.paymentMethod != null }.distinctUntilChanged()
    /**
     * Formats before deduplicating, so the label is rebuilt only when the amount changes. With no
     * tip, the label gets an empty amount.
     */
    override val tipButtonText: Observable<TextRef> = state.map { it.tip?.let { tip -> formatMoneyAction(tip) } ?: TextRef.EMPTY }
        .distinctUntilChanged().map { TextRef.stringRes(R.string.tipping_dialog_tip_button, it) }
    /**
     * Emits once, after loading, the helper text with the formatted minimum.
     */
    override val customMinValue: Observable<TextRef> = state.filter { it.data != null }.take(1)
        .map { TextRef.stringRes(R.string.tipping_dialog_custom_amount_helpertext, formatMoneyAction(it.data!!.minimumTip)) }
    /**
     * Pushes text into the custom field; used to prefill the minimum on focus.
     */
    override val customTipValue = PublishSubject.create<TextRef>()
    override val fixedTipValue: Observable<FixedTipValueButton> = state.map { it.fixed }.distinctUntilChanged()
    /**
     * Skips states without a method; picking the method already shown emits nothing.
     */
    override val chosenPaymentMethod: Observable<TextRef> = state.filter { it.paymentMethod != null }.map { it.paymentMethod!! }
        .distinctUntilChanged().map { TextRef.stringRes(R.string.tipping_dialog_payment_by, formatPaymentMethodAction(it)) }
    override val showPaymentMethodChooser = PublishSubject.create<List<CallableTextItem>>()
    override val tippingDone = PublishSubject.create<Boolean>()
    override val isCustomInputErrorVisible: Observable<Boolean> = state.map { it.customTooLow }.distinctUntilChanged()
    override val isLoading: Observable<Boolean> = state.map { it.loading }.distinctUntilChanged()
    override val error = PublishSubject.create<TextRef>()
    /**
     * Fired after a button is chosen, so the view empties the custom field.
     */
    override val customInputClear = PublishSubject.create<Boolean>()

    /**
     * Runs the load on the IO scheduler. With no observeOn here, state updates and outputs fire on
     * the thread that delivers the result. A stream error falls back to the generic message
     * through fail(null).
     */
    override fun onStart(rideId: String) {
        this.rideId = rideId
        disposables.add(loadInitialTippingDataAction().subscribeOn(Schedulers.io()).subscribe({ result ->
            when (result) {
                is DefaultLoadInitialTippingDataAction.Result.Success -> update {
                    val setup = result.data.paymentSetup
                    // Takes the preferred method, else the first one. With no methods at all,
                    // paymentMethod stays null and send stays disabled.
                    copy(loading = false, data = result.data, paymentMethod = setup.preferredPaymentMethod ?: setup.paymentMethods.firstOrNull())
                }
                is DefaultLoadInitialTippingDataAction.Result.Failure -> fail(result.userMessage)
                // Closes the dialog with false, unlike the true sent after a successful purchase;
                // loading is left unchanged.
                DefaultLoadInitialTippingDataAction.Result.NoTipping -> tippingDone.onNext(false)
            }
        }, { fail(null) }))
    }

    /**
     * Only afterTextChanged acts.
     */
    override fun makeCustomInputTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Input before data loads is ignored, since the currency to scale by is unknown.
            val currency = state.value!!.data?.minimumTip?.currency ?: return
            // Accepts a comma as the decimal separator and scales to minor units. In a two-digit
            // currency "4,5" becomes 4.5, then 450, and "4.567" becomes 456.7, which toInt
            // truncates to 456. Empty or non-numeric text gives null.
            val amount = s?.toString()?.replace(',', '.')?.toBigDecimalOrNull()
                ?.movePointRight(Currency.getInstance(currency).defaultFractionDigits)?.toInt()
            // Emits nothing when the field stays empty, as after the clear that follows a button
            // choice. A number clears the button choice; emptying a typed field sets custom to
            // null and keeps fixed.
            update { if (amount == null && custom == null) this else copy(custom = amount, fixed = if (amount != null) FixedTipValueButton.None else fixed) }
        }
    }

    /**
     * When nothing is typed, prefills the field with the minimum in major units: a minimum of 150
     * in a two-digit currency shows "1.50". custom is also null after a button choice, so focusing
     * then prefills too.
     */
    override fun onCustomInputFocused() {
        val current = state.value!!
        val minimum = current.data?.minimumTip ?: return
        if (current.custom == null) {
            val digits = Currency.getInstance(minimum.currency).defaultFractionDigits
            customTipValue.onNext(TextRef.string(BigDecimal(minimum.price).movePointLeft(digits).toPlainString()))
        }
    }

    /**
     * Returns without effect unless both a valid tip and a payment method exist.
     */
    override fun onSendTipButtonClicked(hostFragment: Fragment) {
        val current = state.value!!
        val tip = current.tip ?: return
        val paymentMethod = current.paymentMethod ?: return
        // Disables send while the purchase runs. Only fail clears loading; success leaves it set
        // as tippingDone fires.
        update { copy(loading = true) }
        disposables.add(purchaseTipAction(rideId, tip, paymentMethod).subscribeOn(Schedulers.io()).subscribe({ result ->
            when (result) {
                PurchaseResult.Success -> tippingDone.onNext(true)
                PurchaseResult.ConnectivityError -> fail(TextRef.stringRes(R.string.common_no_connection))
                is PurchaseResult.UnknownError -> fail(result.message)
            }
        }, { fail(null) }))
    }

    /**
     * Drops any custom amount; the clear event then lets the view empty the field, which the
     * watcher absorbs without another state change.
     */
    override fun onFixedTipValueChosen(button: FixedTipValueButton) {
        update { copy(fixed = button, custom = null) }
        customInputClear.onNext(true)
    }

    /**
     * Builds one chooser item per available method. Picking one only updates the state, which
     * refreshes chosenPaymentMethod and the send button.
     */
    override fun onPaymentMethodClicked() {
        val methods = state.value!!.data?.paymentSetup?.paymentMethods ?: return
        showPaymentMethodChooser.onNext(methods.map { method ->
            CallableTextItem(formatPaymentMethodAction(method)) { update { copy(paymentMethod = method) } }
        })
    }

    /**
     * Clears loading so the user can retry, and emits the given message, or the generic error when
     * it is null.
     */
    private fun fail(message: TextRef?) {
        update { copy(loading = false) }
        error.onNext(message ?: TextRef.stringRes(R.string.common_error))
    }

    /**
     * Disposes the load and purchase subscriptions when the ViewModel is cleared.
     */
    override fun onCleared() = disposables.dispose()
}
