/*
 * Shows a cancellation message as an info screen and, when a public transport address is given,
 * adds an action that opens it.
 */
package com.dormeria.lib.cancellation.priming

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.InfoFragment
import com.dormeria.utils.extensions.FragmentNullableArgumentDelegate
import com.dormeria.utils.extensions.openUrl
import io.reactivex.Observable

/**
 * Why the ride was cancelled, with a way to public transport where the backend offers one.
 */
class CancellationPrimingFragment : InfoFragment(R.string.cancellation_dialog_title) {
    /**
     * Set only by the factory below; text() throws if it runs before this is set.
     */
    private lateinit var message: TextRef
    /**
     * Kept in the fragment arguments through the delegate, and null when there is no public
     * transport option.
     */
    private var publicTransportUri: String? by FragmentNullableArgumentDelegate()

    override fun text(): Observable<String> = Observable.just(message.resolve(requireContext()))

    /**
     * No action while the address is null; otherwise a label and a click handler that opens that
     * address.
     */
    override val action get() = publicTransportUri?.let { uri -> R.string.cancellation_pt_open_app to { requireContext().openUrl(uri) } }

    companion object {
        fun newInstanceFinishingWorkflow(message: TextRef, publicTransportUri: String?): Fragment =
            CancellationPrimingFragment().apply {
                this.message = message
                this.publicTransportUri = publicTransportUri
            }
    }
}
