package com.dormeria.api.service

import io.reactivex.Single

private const val HTTP_CONFLICT = 409

object Retryable {
    /**
     * Runs action with the given version; on a conflict (HTTP 409) it fetches the current version and runs action
     * once more with that.
     */
    fun <T> retryOnConflict(version: () -> Single<Int>, refetchVersion: () -> Single<Int>, action: (Int) -> Single<T>): Single<T> =
        version().flatMap(action).onErrorResumeNext { error: Throwable ->
            if ((error as? ApiErrorException)?.error?.httpResponseCode == HTTP_CONFLICT) {
                refetchVersion().flatMap(action)
            } else {
                Single.error(error)
            }
        }
}
