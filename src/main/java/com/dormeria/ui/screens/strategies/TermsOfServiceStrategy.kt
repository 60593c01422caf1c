package com.dormeria.ui.screens.strategies

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dormeria.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

sealed class TermsOfServiceStrategy {
    abstract fun showDialog(fragmentManager: FragmentManager)

    object Enabled : TermsOfServiceStrategy() {
        override fun showDialog(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TermsOfServiceDialog.TAG) == null) {
                TermsOfServiceDialog().show(fragmentManager, TermsOfServiceDialog.TAG)
            }
        }
    }

    object Disabled : TermsOfServiceStrategy() {
        override fun showDialog(fragmentManager: FragmentManager) = Unit
    }
}

class TermsOfServiceDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.new_terms_title)
        .setMessage(R.string.new_terms_description)
        .setPositiveButton(R.string.new_terms_accept, null)
        .create()

    companion object {
        const val TAG = "TermsOfServiceDialog"
    }
}
