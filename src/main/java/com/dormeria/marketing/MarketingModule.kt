/*
 * Wires marketing into the app. One MarketingManager is built from per-request actions and
 * singleton login and logout listeners. It is registered in the app start, login and logout
 * listener sets and bound as the FcmMessagingReceiver. One AirshipMarketingAdapter backs the
 * initialize, deinitialize and delete actions, and the remaining actions wrap the application, the
 * service or the manager.
 */
package com.dormeria.marketing

import android.app.Application
import android.content.Context

import com.dormeria.api.service.IokiService
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.lifecycle.AppStartListener
import com.dormeria.lifecycle.LoginListener
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.marketing.action.DeinitializeMarketingAction
import com.dormeria.marketing.action.DeleteMarketingMessagesAction
import com.dormeria.marketing.action.FirebaseMessageReceivedAction
import com.dormeria.marketing.action.GetMarketingConfigurationAction
import com.dormeria.marketing.action.InitializeMarketingAction
import com.dormeria.marketing.action.IsMarketingSupportedAction
import com.dormeria.marketing.action.NewFirebaseTokenAction
import com.dormeria.marketing.action.SetMarketingForUserAction
import com.dormeria.marketing.action.StreamMarketingMessagesAction
import com.dormeria.marketing.action.deinitializeMarketing
import com.dormeria.marketing.action.deleteMarketingMessages
import com.dormeria.marketing.action.firebaseMessageReceived
import com.dormeria.marketing.action.getMarketingConfiguration
import com.dormeria.marketing.action.initializeMarketing
import com.dormeria.marketing.action.isMarketingSupported
import com.dormeria.marketing.action.newFirebaseToken
import com.dormeria.marketing.action.setMarketingForUser
import com.dormeria.marketing.action.streamMarketingMessages
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
class MarketingModule {
    /**
     * Because this binding is a singleton, isMarketingSupported is evaluated once per component.
     */
    @Provides
    @Singleton
    fun provideIsMarketingSupportedAction(application: Application): IsMarketingSupportedAction = isMarketingSupported(application)

    /**
     * Singleton, so the logout listener set and MarketingManager get the same instance and logouts
     * reach the manager.
     */
    @Provides
    @Singleton
    fun provideAirshipManagerLogoutListener(): MarketingManagerLogoutListener = MarketingManagerLogoutListener()

    @Provides
    @IntoSet
    fun provideLogoutListener(listener: MarketingManagerLogoutListener): LogoutListener = listener

    /**
     * Unscoped, so each request builds a new action over the profile repository.
     */
    @Provides
    fun provideGetMarketingConfigurationAction(
        @Suppress("UNUSED_PARAMETER") bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository,
        @Suppress("UNUSED_PARAMETER") context: Context
    ): GetMarketingConfigurationAction = getMarketingConfiguration(userProfileRepository)

    /**
     * Singleton because it holds the inbox subscription; the initialize, deinitialize and delete
     * actions all reach this one adapter.
     */
    @Provides
    @Singleton
    fun provideAirshipMarketingAdapter(application: Application, streamer: DefaultMessageCenterStreamer): AirshipMarketingAdapter =
        AirshipMarketingAdapter(application, streamer)

    @Provides
    fun provideInitializeMarketingAction(adapter: AirshipMarketingAdapter): InitializeMarketingAction = initializeMarketing(adapter)

    @Provides
    fun provideDeinitializeMarketingAction(adapter: AirshipMarketingAdapter): DeinitializeMarketingAction = deinitializeMarketing(adapter)

    @Provides
    fun provideNewTokenAction(application: Application): NewFirebaseTokenAction = newFirebaseToken(application)

    @Provides
    fun provideMessageReceivedAction(application: Application): FirebaseMessageReceivedAction = firebaseMessageReceived(application)

    /**
     * Singleton for the same reason as the logout listener: the login set and the manager must
     * hold one instance.
     */
    @Provides
    @Singleton
    fun provideAirshipManagerLoginListener(): MarketingManagerLoginListener = MarketingManagerLoginListener()

    /**
     * Singleton, so the app start listener, the FcmMessagingReceiver binding and the stream and
     * set-for-user actions all reach one manager and one session.
     */
    @Provides
    @Singleton
    fun provideAirshipManager(
        getMarketingConfigurationAction: GetMarketingConfigurationAction,
        initializeMarketingAction: InitializeMarketingAction,
        deinitializeMarketingAction: DeinitializeMarketingAction,
        newFirebaseTokenAction: NewFirebaseTokenAction,
        firebaseMessageReceivedAction: FirebaseMessageReceivedAction,
        loginListener: MarketingManagerLoginListener,
        logoutListener: MarketingManagerLogoutListener
    ): MarketingManager = MarketingManager(
        getMarketingConfigurationAction, initializeMarketingAction, deinitializeMarketingAction,
        newFirebaseTokenAction, firebaseMessageReceivedAction, loginListener, logoutListener
    )

    @Provides
    @Singleton
    fun provideMessageCenterStream(streamer: DefaultMessageCenterStreamer): MessageCenterStreamer = streamer

    /**
     * The manager also serves as the FcmMessagingReceiver and passes tokens and messages to the
     * actions.
     */
    @Provides
    @Singleton
    fun provideMarketingFirebaseMessagingService(marketingManager: MarketingManager): FcmMessagingReceiver = marketingManager

    /**
     * Building this listener builds the manager, whose constructor subscribes to logins and
     * logouts. Resolving the app start listener set therefore also sets up those subscriptions.
     */
    @Provides
    @Singleton
    fun provideAirshipManagerAppStartListener(marketingManager: MarketingManager): MarketingManagerAppStartListener =
        MarketingManagerAppStartListener(marketingManager)

    @Provides
    @IntoSet
    fun provideAppStartListener(listener: MarketingManagerAppStartListener): AppStartListener = listener

    @Provides
    @IntoSet
    fun provideLoginListener(listener: MarketingManagerLoginListener): LoginListener = listener

    @Provides
    fun provideStreamMarketingMessagesAction(marketingManager: MarketingManager): StreamMarketingMessagesAction =
        streamMarketingMessages(marketingManager)

    @Provides
    fun provideSetMarketingForUserAction(iokiService: IokiService, marketingManager: MarketingManager): SetMarketingForUserAction =
        setMarketingForUser(iokiService, marketingManager)

    @Provides
    fun provideDeleteMarketingMessagesAction(adapter: AirshipMarketingAdapter): DeleteMarketingMessagesAction = deleteMarketingMessages(adapter)
}
