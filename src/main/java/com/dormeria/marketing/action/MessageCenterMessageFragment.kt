package com.dormeria.marketing.action

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.marketing.MarketingComponent
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate

fun createMessageCenterMessageFragment(messageId: String): Fragment = MessageCenterMessageFragment().apply { this.messageId = messageId }

internal class MessageCenterMessageFragment : IokiFragment() {
    var messageId by FragmentArgumentDelegate<String>()

    override val layoutId = R.layout.fragment_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.nav_item_messages)
        val messages = MarketingComponent.instance.streamMarketingMessagesAction()()
        bind(this, messages.concatMapIterable { it }.filter { it.id == messageId }) { view.findViewById<TextView>(R.id.screenText).text = it.title }
    }
}
