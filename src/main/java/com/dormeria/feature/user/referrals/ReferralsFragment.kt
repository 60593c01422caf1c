/*
 * Shows a text screen that invites the user to share the app. It reuses the generic text layout,
 * reveals its action button, and opens a share chooser when that button is tapped.
 */
package com.dormeria.feature.user.referrals

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.extensions.visible

class ReferralsFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.referrals_title)
        view.findViewById<TextView>(R.id.screenText).setText(R.string.referrals_share_app_description)
        view.findViewById<Button>(R.id.screenAction).apply {
            // The action button is made visible here; the layout itself does not show it for this
            // screen.
            visible(true)
            setText(R.string.referrals_share_app_action)
            setOnClickListener {
                // A plain-text ACTION_SEND intent carries the share message. The chooser, titled
                // with the action label, lets the user pick the app to share through.
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.referrals_share_app_message))
                startActivity(Intent.createChooser(share, getString(R.string.referrals_share_app_action)))
            }
        }
    }

    companion object {
        fun newInstance(): Fragment = ReferralsFragment()
    }
}
