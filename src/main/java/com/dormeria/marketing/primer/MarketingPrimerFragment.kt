/*
 * Marketing consent primer whose answer is sent as the consent flag, finishing with the resulting
 * Completable.
 */
package com.dormeria.marketing.primer

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.marketing.MarketingComponent
import com.dormeria.ui.screens.PrimerFragment

class MarketingPrimerFragment : PrimerFragment(
    R.string.marketing_primer_title,
    R.string.marketing_primer_description,
    R.string.marketing_primer_grant,
    R.string.marketing_primer_decline,
) {
    /**
     * Decline also calls the action, so it is stored as false.
     */
    override fun onAnswer(granted: Boolean) = finish(MarketingComponent.instance.setMarketingForUserAction()(granted))

    companion object {
        fun newInstance(): Fragment = MarketingPrimerFragment()
    }
}
