/*
 * Broadcasts outdated-version notices through a hot subject and offers a check over API errors for
 * the outdated code.
 */
package com.dormeria.plugins.appversionoutdated

import com.dormeria.api.models.ApiErrorBody

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

private const val VERSION_OUTDATED = "app_version_outdated"

interface AppVersionOutdatedProvider {
    /**
     * Emits the app's version name each time the backend refuses it as outdated.
     */
    val outdatedVersion: Observable<String>

    fun postOutdatedVersion(version: String)
}

class AppVersionOutdatedProviderImpl @Inject constructor() : AppVersionOutdatedProvider {
    /**
     * A PublishSubject keeps no history, so subscribers only get versions posted after they
     * subscribe; toSerialized orders concurrent posts.
     */
    private val versions = PublishSubject.create<String>().toSerialized()

    override val outdatedVersion: Observable<String> = versions.hide()

    override fun postOutdatedVersion(version: String) = versions.onNext(version)
}

/**
 * An empty error list gives false.
 */
internal fun List<ApiErrorBody.ApiError>.isVersionOutdatedError(): Boolean = any { it.code == VERSION_OUTDATED }
