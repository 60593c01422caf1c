/*
 * Lets the user pick one of three preset tip amounts or type a custom amount, choose a payment
 * method, and send a tip for a ride. The layout is inflated once in onCreateDialog and handed back
 * from onCreateView, so onViewCreated works on that same view. onViewCreated binds view-model
 * outputs to views, attaches listeners that forward user actions to the view model, sets
 * accessibility roles, and finally calls onStart with the ride id. Preset buttons are highlighted
 * one at a time through select and the deselectAll helpers.
 */
package com.dormeria.ui.screens.ride.status.tipping

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.utils.showItemSelectionDialog
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.hideKeyboard
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.binding.bind
import com.dormeria.utils.setAccessibilityRole

class TippingDialog : DialogFragment() {

    /**
     * Ride id kept through FragmentArgumentDelegate; createTippingDialog sets it before the dialog
     * is shown, and onViewCreated reads it for onStart.
     */
    internal var rideId: String by FragmentArgumentDelegate()
    private lateinit var customView: View

    /**
     * The view model is scoped to this dialog and is created on first access, which happens in
     * onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            AppComponent.instance.viewModelFactory
        ).get(TippingDialogViewModel::class.java)
    }

    // The content view is inflated in onCreateDialog and reused here
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // customView is lateinit and is assigned in onCreateDialog, which DialogFragment runs
        // before onCreateView, so this read finds it set.
        return customView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the alert dialog, not a container, hosts the view.
        customView = requireActivity().layoutInflater.inflate(R.layout.layout_tipping_dialog, null)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(customView)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bind()
        bindViews()
        setupAccessibility()

        // Called only after every binding and listener is attached.
        viewModel.onStart(rideId)
    }

    private fun setupAccessibility() {
        setAccessibilityRole(requireView().findViewById<TextView>(R.id.tipButton1), R.string.accessibility_role_button)
        setAccessibilityRole(requireView().findViewById<TextView>(R.id.tipButton2), R.string.accessibility_role_button)
        setAccessibilityRole(requireView().findViewById<TextView>(R.id.tipButton3), R.string.accessibility_role_button)
        setAccessibilityRole(requireView().findViewById<TextView>(R.id.paymentMethod), R.string.accessibility_role_button)
    }

    private fun TippingDialogViewModel.bind() {
        // Each bind call ties one view-model output to one view update, with this dialog as the
        // lifecycle owner.
        bind(this@TippingDialog, firstButtonValue) { valueString ->
            requireView().findViewById<TextView>(R.id.tipButton1).setText(valueString)
        }
        bind(this@TippingDialog, secondButtonValue) { valueString ->
            requireView().findViewById<TextView>(R.id.tipButton2).setText(valueString)
        }
        bind(this@TippingDialog, thirdButtonValue) { valueString ->
            requireView().findViewById<TextView>(R.id.tipButton3).setText(valueString)
        }
        bind(this@TippingDialog, tipButtonEnabled) {
            requireView().findViewById<Button>(R.id.sendTipButton).isEnabled = it
        }
        bind(this@TippingDialog, tipButtonText) {
            requireView().findViewById<TextView>(R.id.sendTipButton).setText(it)
        }
        bind(this@TippingDialog, customMinValue) { customInputMinValue ->
            requireView().findViewById<TextInputLayout>(R.id.customTipInputLayout).helperText =
                customInputMinValue.resolve(requireContext())
        }
        bind(this@TippingDialog, customTipValue) { customTipValue ->
            requireView().findViewById<TextInputEditText>(R.id.customTipInput).apply {
                customTipValue.resolve(requireContext()).also {
                    setText(it)

                    // setText puts the caret at the start, so while the user is typing it is moved
                    // back to the end of the new text.
                    if (hasFocus()) {
                        setSelection(it.length)
                    }
                }
            }
        }
        bind(this@TippingDialog, fixedTipValue) { fixedTipValue ->
            when (fixedTipValue) {
                // None clears the highlight on every preset button; the other cases highlight
                // exactly one button.
                FixedTipValueButton.None -> deselectAll(requireView().findViewById(R.id.buttonLayout))
                FixedTipValueButton.First -> select(requireView().findViewById(R.id.tipButton1))
                FixedTipValueButton.Second -> select(requireView().findViewById(R.id.tipButton2))
                FixedTipValueButton.Third -> select(requireView().findViewById(R.id.tipButton3))
            }
        }
        bind(this@TippingDialog, chosenPaymentMethod) { paymentMethodLabel ->
            requireView().findViewById<TextView>(R.id.paymentMethod)
                .setText(paymentMethodLabel)
        }
        bind(this@TippingDialog, showPaymentMethodChooser) { paymentMethodItems ->
            showItemSelectionDialog(
                TextRef.stringRes(R.string.payment_select_method),
                paymentMethodItems
            )
        }

        // The dialog is dismissed whether or not the tip went through; the success snackbar is
        // shown only for true, and on the parent fragment because this dialog is closing.
        bind(this@TippingDialog, tippingDone) { tipPurchased ->
            if (tipPurchased) {
                (requireParentFragment() as? IokiFragment)?.showSnackbar(
                    TextRef.stringRes(R.string.tipping_dialog_success_snackbar_text),
                    duration = Snackbar.LENGTH_LONG
                )
            }

            dismiss()
        }

        bind(this@TippingDialog, isCustomInputErrorVisible) { errorEnabled ->
            requireView().findViewById<TextInputLayout>(R.id.customTipInputLayout).apply {
                // The error reuses the helper text, which holds the minimum-value message from
                // customMinValue, so the error shows that minimum; it is blanked when the error is
                // off.
                error = if (errorEnabled) helperText else ""
                isErrorEnabled = errorEnabled
            }
        }

        // While loading, the dismiss button, the presets and the custom input are disabled. The
        // send button follows tipButtonEnabled instead, and the payment-method row is left as it
        // is.
        bind(this@TippingDialog, isLoading) { isLoading ->
            requireView().findViewById<Button>(R.id.dismissButton).isEnabled = !isLoading
            requireView().findViewById<TextView>(R.id.tipButton1).isEnabled = !isLoading
            requireView().findViewById<TextView>(R.id.tipButton2).isEnabled = !isLoading
            requireView().findViewById<TextView>(R.id.tipButton3).isEnabled = !isLoading
            requireView().findViewById<TextInputLayout>(R.id.customTipInputLayout).isEnabled = !isLoading
            requireView().findViewById<View>(R.id.progressBar).visible(isLoading)
        }

        // Errors go to the parent fragment's snackbar; if the parent is not an IokiFragment,
        // nothing is shown.
        bind(this@TippingDialog, error) { errorMessage ->
            (requireParentFragment() as? IokiFragment)?.showSnackbar(errorMessage)
        }

        bind(this@TippingDialog, customInputClear) { clearRequested ->
            if (clearRequested) {
                // Only a true value clears the field; false is ignored.
                requireView().findViewById<TextInputEditText>(R.id.customTipInput)
                    .setText("")
            }
        }
    }

    private fun bindViews() {
        requireView().findViewById<TextInputEditText>(R.id.customTipInput)
            .apply {
                // Every change to the text passes through this watcher, including text set by the
                // customTipValue binding.
                addTextChangedListener(viewModel.makeCustomInputTextWatcher())
                setOnClickListener {
                    // A tap moves the caret to the end; empty or null text gives position 0.
                    setSelection(text?.length ?: 0)
                }
                // Gaining focus swaps in the focused hint and tells the view model. Losing focus
                // restores the default hint and hides the keyboard.
                setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        requireView().findViewById<TextInputLayout>(R.id.customTipInputLayout)
                            .hint =
                            getString(R.string.tipping_dialog_custom_amount_hint_focused)
                        viewModel.onCustomInputFocused()
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.customTipInputLayout)
                            .hint =
                            getString(R.string.tipping_dialog_custom_amount_hint)

                        view.hideKeyboard()
                    }
                }
            }

        requireView().findViewById<Button>(R.id.dismissButton)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<Button>(R.id.sendTipButton)
            .setOnClickListener { viewModel.onSendTipButtonClicked(requireParentFragment()) }

        requireView().findViewById<TextView>(R.id.tipButton1)
            .setOnClickListener { viewModel.onFixedTipValueChosen(FixedTipValueButton.First) }

        requireView().findViewById<TextView>(R.id.tipButton2)
            .setOnClickListener { viewModel.onFixedTipValueChosen(FixedTipValueButton.Second) }

        requireView().findViewById<TextView>(R.id.tipButton3)
            .setOnClickListener { viewModel.onFixedTipValueChosen(FixedTipValueButton.Third) }

        requireView().findViewById<TextView>(R.id.paymentMethod)
            .setOnClickListener { viewModel.onPaymentMethodClicked() }
    }

    /**
     * Highlights a preset button. The other buttons are cleared only if this one was not already
     * selected. For example, tapping tipButton2 while tipButton1 is lit clears every child of
     * buttonLayout and then lights tipButton2.
     */
    private fun select(view: View) {
        if (!view.isSelected) {
            deselectAll(requireView().findViewById(R.id.buttonLayout))
        }

        view.isSelected = true
        // Focus leaves the custom input and goes to the root view, so its focus listener restores
        // the hint and hides the keyboard.
        requireView().findViewById<TextInputEditText>(R.id.customTipInput)
            .clearFocus()
        requireView().requestFocus()
    }
}

/**
 * Builds the dialog with its ride id already stored.
 */
fun createTippingDialog(rideId: String): DialogFragment = TippingDialog().apply {
    this.rideId = rideId
}

private fun ViewGroup.deselectAll() {
    // Clears isSelected on direct children only; nested views keep their state.
    children.iterator().forEachRemaining { it.isSelected = false }
}

/**
 * Without its own JVM name, this function and the ViewGroup.deselectAll extension would both
 * compile to a static deselectAll(ViewGroup) and clash.
 */
@JvmName("deselectAllOf")
private fun deselectAll(group: ViewGroup) = group.deselectAll()
