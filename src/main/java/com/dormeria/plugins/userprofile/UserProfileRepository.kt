/*
 * Holds the signed-in user's profile in memory and streams it as Optional values. Subscribers to
 * userProfile first get the cached profile, Absent or a freshly loaded user, then follow a
 * PublishSubject. update sets the cache and pushes to that subject. At construction the repository
 * installs a callback on UserProfileRepositoryLogoutListener, so logout empties the cache and
 * emits Absent.
 */
package com.dormeria.plugins.userprofile

import com.dormeria.api.models.ApiUser
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.plugins.authorization.UserAuthRepository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

interface UserProfileRepository {
    /**
     * The current profile, then every change; loaded from the backend when a signed-in user has none yet.
     */
    val userProfile: Observable<Optional<ApiUser>>
}

interface UserProfileUpdater {
    fun update(userProfile: ApiUser)
}

class DefaultUserProfileRepository(
    private val iokiService: IokiService,
    private val userAuthRepository: UserAuthRepository,
    logoutListener: UserProfileRepositoryLogoutListener
) : UserProfileRepository, UserProfileUpdater {
    private var cached: ApiUser? = null
    /**
     * A PublishSubject keeps no value, so each subscriber's first item comes from startWith, and
     * only later changes arrive from here.
     */
    private val changes = PublishSubject.create<Optional<ApiUser>>()

    init {
        logoutListener.clearRepository = {
            cached = null
            changes.onNext(Absent)
        }
    }

    /**
     * defer picks the branch again for every subscription, so a subscriber after logout or after a
     * load sees the current state.
     */
    override val userProfile: Observable<Optional<ApiUser>> = Observable.defer {
        val current = cached
        when {
            current != null -> changes.startWith(current.toOptional())
            // With no cache and no signed-in user, the stream starts with Absent and makes no
            // backend call.
            userAuthRepository.userAuthValue == null -> changes.startWith(Absent)
            else -> iokiService.getUser().mapResultOrError()
                .doOnSuccess(::update)
                .flatMapObservable { changes.startWith(it.toOptional()) }
        }
    }

    override fun update(userProfile: ApiUser) {
        cached = userProfile
        changes.onNext(userProfile.toOptional())
    }
}

class UserProfileRepositoryLogoutListener : LogoutListener {
    internal var clearRepository: () -> Unit = {}

    override fun onLogout() = clearRepository()
}
