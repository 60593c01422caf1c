/*
 * Declares the bootstrap bindings: the logout listener, its contribution to the LogoutListener
 * set, and the cached bootstrap repository built on the API service and the user auth.
 */
package com.dormeria.plugins.bootstrap

import com.dormeria.api.service.IokiService
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.plugins.authorization.UserAuthRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class BootstrapModule {
    @Provides
    fun provideBootstrapRepositoryLogoutListener(): BootstrapRepositoryLogoutListener = BootstrapRepositoryLogoutListener()

    /**
     * Contributes the listener to the multibound set of LogoutListener rather than replacing a
     * single binding.
     */
    @Provides
    @IntoSet
    fun provideLogoutListener(listener: BootstrapRepositoryLogoutListener): LogoutListener = listener

    @Provides
    fun provideBootstrapRepository(
        iokiService: IokiService,
        logoutListener: BootstrapRepositoryLogoutListener,
        userAuthRepository: UserAuthRepository
    ): BootstrapRepository = DefaultBootstrapRepository(iokiService, logoutListener, userAuthRepository)
}
