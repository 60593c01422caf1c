/*
 * Holds one global component, which must be assigned before instance is read or lateinit throws.
 */
package com.dormeria.marketing.primer

import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction

interface MarketingPrimerComponent {
    fun shouldShowMarketingPrimerAction(): ShouldShowMarketingPrimerAction

    companion object {
        lateinit var instance: MarketingPrimerComponent
    }
}
