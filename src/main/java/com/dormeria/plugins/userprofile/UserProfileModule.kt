/*
 * Connects the user profile repository to logout and to the service layer. A profile logout
 * listener is added to the LogoutListener set, and a factory added to the service decorator set
 * wraps a service in UserProfileUpdatingIokiService. DefaultUserProfileRepository is handed out
 * both as UserProfileUpdater and as UserProfileRepository. No binding here is scoped, so each
 * request builds new objects.
 */
package com.dormeria.plugins.userprofile

import com.dormeria.api.decorator.IokiServiceDecoratorFactory
import com.dormeria.api.service.IokiService
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.plugins.authorization.UserAuthRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class UserProfileModule {
    @Provides
    fun userProfileRepositoryLogoutListener(): UserProfileRepositoryLogoutListener = UserProfileRepositoryLogoutListener()

    @Provides
    @IntoSet
    fun logoutListener(listener: UserProfileRepositoryLogoutListener): LogoutListener = listener

    @Provides
    fun defaultUserProfileRepository(
        iokiService: IokiService,
        userAuthRepository: UserAuthRepository,
        logoutListener: UserProfileRepositoryLogoutListener
    ): DefaultUserProfileRepository = DefaultUserProfileRepository(iokiService, userAuthRepository, logoutListener)

    @Provides
    fun userProfileUpdater(repository: DefaultUserProfileRepository): UserProfileUpdater = repository

    @Provides
    @IntoSet
    fun serviceDecoratorFactory(userProfileUpdater: UserProfileUpdater): IokiServiceDecoratorFactory =
        object : IokiServiceDecoratorFactory {
            // The updater is captured when the decorator factory is provided, so every service
            // that factory wraps shares that one updater.
            override fun create(service: IokiService): IokiService = UserProfileUpdatingIokiService(service, userProfileUpdater)
        }

    @Provides
    fun userProfileRepository(repository: DefaultUserProfileRepository): UserProfileRepository = repository
}
