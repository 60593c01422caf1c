/*
 * Drives the menu icon: a badge that shows while any marketing message is unread, and a click that
 * opens the drawer. The badge stream comes straight from the marketing message stream, not from
 * the knot state.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.lib.navigation.drawer.DrawerRepository
import com.dormeria.marketing.action.StreamMarketingMessagesAction
import dagger.Binds
import dagger.Module
import io.reactivex.Observable
import javax.inject.Inject

interface MenuIconDelegate {
    /** Shown while a marketing message is unread. */
    val menuBadgeVisible: Observable<Boolean>

    fun onMenuClicked()
}

@RideCreationScope
internal class DefaultMenuIconDelegate @Inject constructor(
    private val drawerRepository: DrawerRepository,
    streamMarketingMessagesAction: StreamMarketingMessagesAction,
) : MenuIconDelegate {
    /**
     * any is false on an empty list, so having no messages hides the badge; distinctUntilChanged
     * emits only when visibility flips.
     */
    override val menuBadgeVisible: Observable<Boolean> =
        streamMarketingMessagesAction().map { messages -> messages.any { !it.read } }.distinctUntilChanged()

    override fun onMenuClicked() = drawerRepository.open()
}

@Module
internal interface MenuIconDelegateModule {
    @Binds
    fun bind(delegate: DefaultMenuIconDelegate): MenuIconDelegate
}
