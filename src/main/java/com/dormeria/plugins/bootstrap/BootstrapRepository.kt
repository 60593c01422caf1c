/*
 * Caches the bootstrap per user auth and lets a logout empty that cache through the listener's
 * callback.
 */
package com.dormeria.plugins.bootstrap

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.authorization.UserAuthRepository

import io.reactivex.Single

interface BootstrapRepository {
    fun getBootstrap(): Single<ApiBootstrap>
}

/**
 * Keeps the bootstrap loaded for the current user auth; another user auth or a logout loads it again.
 */
class DefaultBootstrapRepository(
    private val iokiService: IokiService,
    logoutListener: BootstrapRepositoryLogoutListener,
    private val userAuthRepository: UserAuthRepository
) : BootstrapRepository {
    private var cached: Pair<UserAuth?, ApiBootstrap>? = null
    /**
     * Holds the in-flight request and the auth it was started for. cache() shares the request
     * among callers, and doFinally clears this field when the request ends.
     */
    private var loading: Pair<UserAuth?, Single<ApiBootstrap>>? = null

    init {
        logoutListener.clearRepository = { cached = null }
    }

    override fun getBootstrap(): Single<ApiBootstrap> {
        val userAuth = userAuthRepository.userAuthValue
        // Checks for a cached value for the current auth first, then the pending request, else
        // starts a new one. For example, with A cached and the auth now B, both checks fail, a
        // request starts, and its success stores (B, result). A failure stores nothing, so the
        // next call retries.
        return cached?.takeIf { it.first == userAuth }?.let { Single.just(it.second) }
            ?: loading?.takeIf { it.first == userAuth }?.second
            ?: iokiService.getBootstrap().mapResultOrError().doOnSuccess { cached = userAuth to it }
                .doFinally { loading = null }.cache().also { loading = userAuth to it }
    }
}

class BootstrapRepositoryLogoutListener : LogoutListener {
    internal var clearRepository: () -> Unit = {}

    override fun onLogout() = clearRepository()
}
