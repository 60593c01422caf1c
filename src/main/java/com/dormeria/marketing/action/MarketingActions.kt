/*
 * Declares single-method marketing actions as fun interfaces and builds their implementations from
 * small internal functions that forward to the marketing adapter, the marketing manager,
 * MarketingSdk or the user profile repository. Callers invoke an action like a function, as
 * action() or action(arg).
 */
package com.dormeria.marketing.action

import android.app.Application

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.marketing.AirshipMarketingAdapter
import com.dormeria.marketing.MarketingManager
import com.dormeria.marketing.MarketingMessage
import com.dormeria.plugins.userprofile.UserProfileRepository

import com.urbanairship.MarketingSdk

import io.reactivex.Completable
import io.reactivex.Observable

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

fun interface IsMarketingSupportedAction {
    operator fun invoke(): Boolean
}

/**
 * The id under which the user receives marketing, present while the user has agreed to it.
 */
fun interface GetMarketingConfigurationAction {
    operator fun invoke(): Observable<Optional<String>>
}

fun interface InitializeMarketingAction {
    operator fun invoke(userId: String): Observable<List<MarketingMessage>>
}

fun interface DeinitializeMarketingAction {
    operator fun invoke()
}

fun interface NewFirebaseTokenAction {
    operator fun invoke(token: String)
}

fun interface FirebaseMessageReceivedAction {
    operator fun invoke(data: Map<String, String>): Boolean
}

fun interface StreamMarketingMessagesAction {
    operator fun invoke(): Observable<List<MarketingMessage>>
}

fun interface SetMarketingForUserAction {
    operator fun invoke(enabled: Boolean): Completable
}

fun interface DeleteMarketingMessagesAction {
    operator fun invoke(messageIds: List<String>)
}

internal fun isMarketingSupported(application: Application) = IsMarketingSupportedAction { MarketingSdk.isSupported(application) }

internal fun getMarketingConfiguration(userProfileRepository: UserProfileRepository) = GetMarketingConfigurationAction {
    // Emits an empty Optional unless a user is present and pushMarketing is exactly true; a user
    // with id u1 and pushMarketing true yields u1, while false, null or no user yields empty.
    // Every profile emission produces a new value.
    userProfileRepository.userProfile.map { (user) -> user?.takeIf { it.pushMarketing == true }?.id.toOptional() }
}

/**
 * The adapter is bound now; each invocation passes the user id to takeOff and returns its message
 * stream unchanged.
 */
internal fun initializeMarketing(adapter: AirshipMarketingAdapter) = InitializeMarketingAction(adapter::takeOff)

internal fun deinitializeMarketing(adapter: AirshipMarketingAdapter) = DeinitializeMarketingAction(adapter::land)

internal fun newFirebaseToken(application: Application) = NewFirebaseTokenAction { MarketingSdk.setPushToken(application, it) }

internal fun firebaseMessageReceived(application: Application) = FirebaseMessageReceivedAction { MarketingSdk.receive(application, it) }

internal fun streamMarketingMessages(marketingManager: MarketingManager) = StreamMarketingMessagesAction { marketingManager.messages }

/**
 * ignoreElement reduces the consent call to completion or error, so start runs only after a
 * successful update and is skipped on failure; it runs for both true and false.
 */
internal fun setMarketingForUser(iokiService: IokiService, marketingManager: MarketingManager) = SetMarketingForUserAction { enabled ->
    iokiService.updateMarketingConsent(enabled).mapResultOrError().ignoreElement().doOnComplete(marketingManager::start)
}

internal fun deleteMarketingMessages(adapter: AirshipMarketingAdapter) = DeleteMarketingMessagesAction(adapter::deleteMessages)
