/*
 * Enabled shows the terms dialog at most once per fragment manager by looking for it by tag first;
 * Disabled does nothing. The dialog offers three links whose URLs are subscribed to on each tap,
 * two from the client info and one from the bootstrap data. Its Accept button fires the acceptance
 * request without waiting for or reporting the outcome.
 */
package com.dormeria.ui.screens.strategies

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.mapResultOrError
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.openUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.toOptional

sealed class TermsOfServiceStrategy {
    abstract fun showDialog(fragmentManager: FragmentManager)

    object Enabled : TermsOfServiceStrategy() {
        override fun showDialog(fragmentManager: FragmentManager) {
            // The tag check keeps repeated calls from stacking dialogs. showNow commits at once,
            // so an immediate second call already finds the first.
            if (fragmentManager.findFragmentByTag(TermsOfServiceDialog.TAG) == null) {
                TermsOfServiceDialog().showNow(fragmentManager, TermsOfServiceDialog.TAG)
            }
        }
    }

    object Disabled : TermsOfServiceStrategy() {
        override fun showDialog(fragmentManager: FragmentManager) = Unit
    }
}

/**
 * The links open the pages the registration screen's links open; Accept records the acceptance with the backend.
 */
class TermsOfServiceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = with(BaseComponent.getInstance()) {
        // Shared by the terms and privacy links.
        val clientInfo = iokiService().getClientInfo().mapResultOrError()
        val links = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_new_terms, null)
        listOf(
            R.id.newTermsTosLink to clientInfo.map { it.termsOfServiceUrl.toOptional() },
            R.id.newTermsPrivacyLink to clientInfo.map { it.privacyPolicyUrl.toOptional() },
            R.id.newTermsImprintLink to bootstrapRepository().getBootstrap().map { it.imprintUrl.toOptional() },
        ).forEach { (id, url) ->
            links.findViewById<View>(id).setOnClickListener {
                // Errors and missing URLs both become Absent, so such a tap does nothing; only a
                // present URL is opened.
                bind(url.onErrorReturnItem(Absent)) { (address) -> address?.let(requireActivity()::openUrl) }
            }
        }
        // Accept subscribes with empty handlers, so the dialog closes whatever the request's
        // outcome.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.new_terms_title)
            .setMessage(R.string.new_terms_description)
            .setView(links)
            .setPositiveButton(R.string.new_terms_accept) { _, _ -> iokiService().acceptTermsOfService().subscribe({}, {}) }
            .create()
    }

    companion object {
        /**
         * Used both to show the dialog and to find an existing one.
         */
        const val TAG = "TermsOfServiceDialog"
    }
}
