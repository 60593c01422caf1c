/*
 * Exposes the marketing actions and the message center stream through a static instance, which
 * must be assigned before first use or lateinit access throws.
 */
package com.dormeria.marketing

import com.dormeria.marketing.action.DeleteMarketingMessagesAction
import com.dormeria.marketing.action.IsMarketingSupportedAction
import com.dormeria.marketing.action.SetMarketingForUserAction
import com.dormeria.marketing.action.StreamMarketingMessagesAction

interface MarketingComponent {
    fun setMarketingForUserAction(): SetMarketingForUserAction
    fun isMarketingSupportedAction(): IsMarketingSupportedAction
    fun streamMarketingMessagesAction(): StreamMarketingMessagesAction
    fun deleteMarketingMessagesAction(): DeleteMarketingMessagesAction
    fun messageCenterStream(): MessageCenterStreamer

    companion object {
        lateinit var instance: MarketingComponent
    }
}
