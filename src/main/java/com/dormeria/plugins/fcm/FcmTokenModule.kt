/*
 * Binds the push-token pieces as singletons. The receiver and the updater share one state
 * repository, so a token stored by the receiver is the one the updater uploads.
 */
package com.dormeria.plugins.fcm

import android.content.SharedPreferences

import com.dormeria.api.service.IokiService
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.plugins.userprofile.UserProfileRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FcmTokenModule {
    @Provides
    @Singleton
    fun provideFcmTokenRepository(sharedPreferences: SharedPreferences, iokiService: IokiService): FcmTokenStateRepository =
        FcmTokenStateRepository(sharedPreferences, iokiService)

    @Provides
    @Singleton
    fun provideFcmTokenReceiver(repository: FcmTokenStateRepository): FcmMessagingReceiver = FcmTokenReceiver(repository)

    /**
     * Creating the updater immediately tries an upload and subscribes to new tokens, so this
     * happens when it is first injected.
     */
    @Provides
    @Singleton
    fun provideFcmTokenUpdater(userProfileRepository: UserProfileRepository, repository: FcmTokenStateRepository): FcmTokenUpdater =
        FcmTokenUpdater(userProfileRepository, repository)
}
