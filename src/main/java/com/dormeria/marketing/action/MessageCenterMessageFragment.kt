/*
 * Shows one message-center message by id: it marks the message read when the view is created,
 * shows its title from the live message stream, and offers a delete button that removes the
 * message and navigates back.
 */
package com.dormeria.marketing.action

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.marketing.MarketingComponent
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.visible
import com.urbanairship.MarketingSdk

/**
 * The id is set on a fresh instance before it is attached, so onViewCreated can read it.
 */
fun createMessageCenterMessageFragment(messageId: String): Fragment = MessageCenterMessageFragment().apply { this.messageId = messageId }

internal class MessageCenterMessageFragment : IokiFragment() {
    var messageId by FragmentArgumentDelegate<String>()

    override val layoutId = R.layout.fragment_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.nav_item_messages)
        MarketingSdk.markRead(listOf(messageId))
        val messages = MarketingComponent.instance.streamMarketingMessagesAction()()
        // Each emitted list is flattened and filtered to the matching id; if no message matches,
        // the text is never set, and later lists update the title again.
        bind(this, messages.concatMapIterable { it }.filter { it.id == messageId }) { view.findViewById<TextView>(R.id.screenText).text = it.title }
        view.findViewById<Button>(R.id.screenAction).apply {
            visible(true)
            setText(R.string.common_delete)
            setOnClickListener {
                MarketingComponent.instance.deleteMarketingMessagesAction()(listOf(messageId))
                getNavigator().navigateBack()
            }
        }
    }
}
