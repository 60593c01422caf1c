package com.dormeria.plugins.firebase

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.google.firebase.auth.FirebaseAuth

import io.reactivex.Completable

/**
 * Signs in to the realtime database with a token the backend issues for the signed-in user.
 */
class FirebaseAuthenticator(private val iokiService: IokiService) {

    fun signIn(): Completable = iokiService.getFirebaseToken()
        .mapResultOrError()
        .doOnSuccess { FirebaseAuth.getInstance().signInWithCustomToken(it.token) }
        .ignoreElement()
}
