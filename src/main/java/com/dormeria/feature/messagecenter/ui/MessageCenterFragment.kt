/*
 * Message center list that shows the titles of marketing messages; tapping one opens that message.
 */
package com.dormeria.feature.messagecenter.ui

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.marketing.MarketingComponent
import com.dormeria.marketing.MarketingMessage
import com.dormeria.ui.screens.ListFragment
import io.reactivex.Observable

fun createMessageCenterFragment(): Fragment = MessageCenterFragment()

internal class MessageCenterFragment : ListFragment(R.string.nav_item_messages, R.string.message_no_messages) {
    private var messages = emptyList<MarketingMessage>()

    // Each read of items builds a fresh stream; doOnNext stores each list before its titles are
    // mapped out.
    override val items: Observable<List<String>>
        get() = MarketingComponent.instance.streamMarketingMessagesAction()().doOnNext { messages = it }.map { list -> list.map { it.title } }

    // index points into the list whose titles were emitted last.
    override fun onItemClicked(index: Int) = getNavigator().navigateTo(Destination.User.MessageCenter.Message(messages[index].id))
}
