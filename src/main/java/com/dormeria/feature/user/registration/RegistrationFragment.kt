/*
 * Shows the sign-up form, sends each toggle change, text edit and link or button tap shown here to
 * a registration view model, and draws the values it exposes back onto the views. onViewCreated
 * first sets up edge-to-edge insets, then attaches view listeners in bindView, then subscribes to
 * the view model through the bind extension. Input flows one way into the model and display state
 * flows back. The view model is created lazily and owned by this fragment, so both steps share one
 * instance.
 */
package com.dormeria.feature.user.registration

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import com.dormeria.lib.navigator.navigator
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.strategies.IokiStrategy
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.fadeIn
import com.dormeria.utils.extensions.fadeOutThenGone
import com.dormeria.utils.extensions.hideKeyboard
import com.dormeria.utils.extensions.onTextChanged
import com.dormeria.utils.extensions.openUrl
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.setAccessibilityHeadingCompat
import com.dormeria.utils.setAccessibilityRole
import kotlinx.android.synthetic.main.fragment_registration.*

internal class RegistrationFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_registration

    override val drawerLayoutEnabled = false
    override val disabledStrategies = listOf(IokiStrategy.TermsOfService)

    // The fragment is passed as the ViewModelProvider owner, so the same
    // DefaultRegistrationViewModel is returned for as long as this fragment's ViewModelStore
    // lives; callers see it only through the RegistrationViewModel type.
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, RegistrationViewModelFactory).get(DefaultRegistrationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fit is applied with empty configuration blocks to the scroll content and the progress
        // overlay, and build() is called only after both are registered.
        EdgeToEdge(requireActivity().window).run {
            fit(scrollView) { }
            fit(progressView) { }
            build()
        }
        bindView()
        viewModel.bind()
    }

    private fun bindView() {
        newsletterToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNewsletterRequested(isChecked)
        }
        receiptToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setReceiptsRequested(isChecked)
        }
        minimumAgeConfirmationToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMinimumAgeConfirmation(isChecked)
        }
        tosToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTosAccepted(isChecked)
        }
        firstNameTextField.onTextChanged {
            viewModel.setFirstName(it.toString())
        }
        lastNameTextField.onTextChanged {
            viewModel.setLastName(it.toString())
        }
        emailTextField.onTextChanged {
            viewModel.setEmailAddress(it.toString())
        }
        // The soft keyboard is hidden from the tapped button before the sign-up request starts.
        signUpButton.setOnClickListener {
            it.hideKeyboard()
            viewModel.signUpClicked()
        }
        privacyPolicyLink.setOnClickListener { viewModel.privacyLinkClicked() }
        tosLink.setOnClickListener { viewModel.termsClicked() }
        imprintLink.setOnClickListener { viewModel.imprintClicked() }
        // Focus starts on the first name field.
        firstNameTextField.requestFocus()
    }

    // Moves accessibility focus to the headline and marks it as a heading, then gives the three
    // text links a link role.
    override fun onSetupAccessibility() {
        headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        headlineTextView.setAccessibilityHeadingCompat()

        tosLink.setAccessibilityRole(R.string.accessibility_role_link)
        privacyPolicyLink.setAccessibilityRole(R.string.accessibility_role_link)
        imprintLink.setAccessibilityRole(R.string.accessibility_role_link)
    }

    // As an extension on the view model, the streams resolve against the model, while the views
    // and requireContext come from the fragment.
    private fun RegistrationViewModel.bind() {
        bind(emailHintText) {
            emailTextInputLayout.hint = it.resolve(requireContext())
        }

        bind(actionShowError) {
            showSnackbar(it)
        }
        bind(actionSignUpComplete) {
            navigator.finishWorkflow()
        }
        bind(actionShowUrl) {
            // lifecycleActivity may be null, and in that case the URL is not opened.
            lifecycleActivity?.openUrl(it)
        }
        bind(isReceiptsVisible) {
            receiptToggle.visible(it)
        }
        // An absent value hides the toggle, and a present one shows it and sets its label; the
        // label is not cleared when absent, so the hidden toggle keeps its last text.
        bind(ageConfirming) {
            minimumAgeConfirmationToggle.visible(it.isPresent)
            it.ifPresent { text ->
                minimumAgeConfirmationToggle.text = text.resolve(requireContext())
            }
        }
        bind(isProgressVisible) {
            progressView.run {
                if (it) fadeIn() else fadeOutThenGone()
            }
        }
        bind(progressText) {
            progressView.setText(it)
        }
        // A null value resolves to a null error, which clears any error shown on the field; the
        // same pattern repeats for last name and email.
        bind(firstNameValidationError) {
            firstNameTextInputLayout.run {
                error = it
                    .value
                    ?.resolve(requireContext())
            }
        }
        bind(lastNameValidationError) {
            lastNameTextInputLayout.run {
                error = it
                    .value
                    ?.resolve(requireContext())
            }
        }
        bind(emailValidationError) {
            emailTextInputLayout.run {
                error = it
                    .value
                    ?.resolve(requireContext())
            }
        }
        bind(isNewsletterToggleVisible) {
            newsletterToggle.visible(it)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without a bundle.
         */
        fun newInstance() = RegistrationFragment()
    }
}
