/*
 * Connects the marketing SDK to the app's login lifecycle and streams inbox messages.
 * MarketingManager subscribes to the login and logout listeners' subjects when it is constructed.
 * Its start(), run on app start or login, follows the marketing configuration and pushes the
 * resulting message lists into its own subject; stop(), run on logout, ends that.
 * AirshipMarketingAdapter takes off or lands the SDK and copies inbox updates into its streamer's
 * subject.
 */
package com.dormeria.marketing

import android.app.Application

import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.lifecycle.AppStartListener
import com.dormeria.lifecycle.LoginListener
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.marketing.action.DeinitializeMarketingAction
import com.dormeria.marketing.action.FirebaseMessageReceivedAction
import com.dormeria.marketing.action.GetMarketingConfigurationAction
import com.dormeria.marketing.action.InitializeMarketingAction
import com.dormeria.marketing.action.NewFirebaseTokenAction

import com.urbanairship.MarketingSdk

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

data class MarketingMessage(val id: String, val title: String, val read: Boolean)

interface MessageCenterStreamer {
    val messages: Observable<List<MarketingMessage>>
}

class DefaultMessageCenterStreamer @Inject constructor() : MessageCenterStreamer {
    /**
     * Starts at an empty list, so each new subscriber gets a value at once. It is internal, so
     * writes come only from this module.
     */
    internal val subject: BehaviorSubject<List<MarketingMessage>> = BehaviorSubject.createDefault(emptyList())

    override val messages: Observable<List<MarketingMessage>> = subject
}

/**
 * Runs the marketing SDK for one user and feeds its inbox to the message center.
 */
class AirshipMarketingAdapter(private val application: Application, private val streamer: DefaultMessageCenterStreamer) {
    /**
     * Inbox subscription of the current SDK session; it is disposed on the next takeOff and on
     * land.
     */
    private var inbox: Disposable? = null

    fun takeOff(userId: String): Observable<List<MarketingMessage>> {
        MarketingSdk.takeOff(application, userId)
        // Dropping the old subscription first keeps a repeated takeOff from feeding the streamer
        // through two subscriptions.
        inbox?.dispose()
        inbox = MarketingSdk.inbox.map { messages -> messages.map { MarketingMessage(it.id, it.title, it.read) } }.subscribe(streamer.subject::onNext)
        return streamer.messages
    }

    fun land() {
        inbox?.dispose()
        MarketingSdk.land()
        streamer.subject.onNext(emptyList())
    }

    fun deleteMessages(messageIds: List<String>) = MarketingSdk.delete(messageIds)
}

class MarketingManagerLoginListener : LoginListener {
    /**
     * PublishSubject keeps nothing, so MarketingManager does not see a login emitted before it
     * subscribes.
     */
    internal val logins = PublishSubject.create<Unit>()

    override fun onLogin() = logins.onNext(Unit)
}

class MarketingManagerLogoutListener : LogoutListener {
    internal val logouts = PublishSubject.create<Unit>()

    override fun onLogout() = logouts.onNext(Unit)
}

class MarketingManagerAppStartListener(private val marketingManager: MarketingManager) : AppStartListener {
    override fun onAppStart() = marketingManager.start()
}

/**
 * Starts marketing at app start and login for a user who agreed to it, stops it at logout, and
 * passes push tokens and messages to the SDK.
 */
class MarketingManager(
    private val getMarketingConfiguration: GetMarketingConfigurationAction,
    private val initializeMarketing: InitializeMarketingAction,
    private val deinitializeMarketing: DeinitializeMarketingAction,
    private val newFirebaseToken: NewFirebaseTokenAction,
    private val firebaseMessageReceived: FirebaseMessageReceivedAction,
    loginListener: MarketingManagerLoginListener,
    logoutListener: MarketingManagerLogoutListener
) : FcmMessagingReceiver {
    private val messagesSubject = BehaviorSubject.createDefault(emptyList<MarketingMessage>())
    /**
     * Subscription to the configuration stream. start() disposes the previous one first, so at
     * most one runs at a time.
     */
    private var session: Disposable? = null

    val messages: Observable<List<MarketingMessage>> = messagesSubject

    init {
        loginListener.logins.subscribe { start() }
        logoutListener.logouts.subscribe { stop() }
    }

    fun start() {
        session?.dispose()
        // Equal configurations are dropped, and switchMap discards the previous inner stream on
        // each change. Configurations for user a, an equal one, then one with no user give one
        // initializeMarketing(a), then deinitializeMarketing and an empty list.
        session = getMarketingConfiguration()
            .distinctUntilChanged()
            .switchMap { (userId) ->
                if (userId == null) {
                    deinitializeMarketing()
                    Observable.just(emptyList())
                } else {
                    initializeMarketing(userId)
                }
            }
            .subscribe(messagesSubject::onNext) {}
    }

    private fun stop() {
        // Disposing before deinitializing keeps the configuration stream from pushing a new list
        // after the clear below.
        session?.dispose()
        deinitializeMarketing()
        messagesSubject.onNext(emptyList())
    }

    /**
     * Tokens and messages go to the actions whatever the session state.
     */
    override fun onNewToken(token: String) = newFirebaseToken(token)

    override fun onMessageReceived(data: Map<String, String>) {
        firebaseMessageReceived(data)
    }
}
