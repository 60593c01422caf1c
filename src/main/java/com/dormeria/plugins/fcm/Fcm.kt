/*
 * Keeps the push token and an uploaded flag in shared preferences and sends the token to the
 * backend. The receiver stores each new token and signals newTokens. The updater tries an upload
 * at start, on each signal and after an error reset, once a user profile exists.
 */
package com.dormeria.plugins.fcm

import android.content.SharedPreferences

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.plugins.userprofile.UserProfileRepository

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

/**
 * The device's push token and whether the backend has it; a failed upload is not retried until
 * the error is reset.
 */
class FcmTokenStateRepository(private val sharedPreferences: SharedPreferences, private val iokiService: IokiService) {
    private var uploadFailed = false
    internal val newTokens = PublishSubject.create<Unit>()

    var token: String?
        get() = sharedPreferences.getString(TOKEN, null)
        set(value) = sharedPreferences.edit().putString(TOKEN, value).putBoolean(UPLOADED, false).apply()

    fun resetError() {
        uploadFailed = false
    }

    fun upload(): Completable {
        val token = token
        // Completes without a request when there is no token, an earlier upload failed in this
        // instance, or the stored token is already uploaded.
        if (token == null || uploadFailed || sharedPreferences.getBoolean(UPLOADED, false)) return Completable.complete()
        return iokiService.updateFcmToken(token).mapResultOrError()
            .doOnSuccess { sharedPreferences.edit().putBoolean(UPLOADED, true).apply() }
            .doOnError { uploadFailed = true }
            .ignoreElement()
    }

    private companion object {
        const val TOKEN = "fcm_token"
        const val UPLOADED = "fcm_token_uploaded"
    }
}

class FcmTokenReceiver(private val repository: FcmTokenStateRepository) : FcmMessagingReceiver {
    override fun onNewToken(token: String) {
        repository.token = token
        // The token is stored before the signal, so the upload it triggers reads the new value.
        repository.newTokens.onNext(Unit)
    }

    override fun onMessageReceived(data: Map<String, String>) = Unit
}

/**
 * Uploads the push token, also each new one, whenever a user profile is present.
 */
class FcmTokenUpdater(private val userProfileRepository: UserProfileRepository, private val repository: FcmTokenStateRepository) {
    init {
        upload()
        repository.newTokens.subscribe { upload() }
    }

    fun resetTokenError() {
        repository.resetError()
        upload()
    }

    private fun upload() {
        // Waits for the first emission with a non-null profile, uploads once, and ignores errors.
        userProfileRepository.userProfile.filter { it.value != null }.firstElement()
            .flatMapCompletable { repository.upload() }
            .subscribe({}, {})
    }
}
