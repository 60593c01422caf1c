/*
 * Wires user authentication for networking: a private preferences file feeds a migration and a
 * persistence layer, which back a repository exposed under both its concrete type and the
 * UserAuthRepository interface. That repository supplies the Bearer header value and is given to
 * the logout listener. Two interceptors join multibound sets: one strips empty Authorization
 * headers from OkHttp requests, and one treats HTTP 401 API answers as an expired session.
 */
package com.dormeria.plugins.authorization

import android.content.Context
import android.content.SharedPreferences

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.models.ApiErrorBody
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.lifecycle.LogoutNotifier

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import okhttp3.Interceptor

private const val AUTHORIZATION = "Authorization"
private const val HTTP_UNAUTHORIZED = 401

@Module
class AuthorizationModule {
    @Provides
    fun provideUserAuthSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("user_auth", Context.MODE_PRIVATE)

    @Provides
    fun provideUserAuthMigration(
        generalPreferences: SharedPreferences,
        userAuthPreferences: SharedPreferences
    ): UserAuthSharedPreferencesMigration = UserAuthSharedPreferencesMigration(generalPreferences, userAuthPreferences)

    @Provides
    fun provideUserAuthPersistence(
        userAuthPreferences: SharedPreferences,
        migration: UserAuthSharedPreferencesMigration
    ): UserAuthPersistence = UserAuthPersistence(userAuthPreferences, migration)

    @Provides
    fun provideDefaultUserAuthRepository(persistence: UserAuthPersistence): DefaultUserAuthRepository =
        DefaultUserAuthRepository(persistence)

    @Provides
    fun provideUserAuthRepository(repository: DefaultUserAuthRepository): UserAuthRepository = repository

    @Provides
    fun provideAuthHeaderProvider(userAuthRepository: UserAuthRepository): AuthHeaderProvider = object : AuthHeaderProvider {
        // The getter runs on every read, so the header follows the repository's current auth;
        // accessToken abc gives "Bearer abc", and no stored auth gives null.
        override val authHeader: String?
            get() = userAuthRepository.userAuthValue?.let { "Bearer ${it.accessToken}" }
    }

    /**
     * A request whose Authorization header is blank goes out without it.
     */
    @Provides
    @IntoSet
    fun provideAuthorizationInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // A missing header also takes this branch, where removing it changes nothing; a present
        // non-blank header is passed on untouched.
        if (request.header(AUTHORIZATION).isNullOrBlank()) {
            chain.proceed(request.newBuilder().removeHeader(AUTHORIZATION).build())
        } else {
            chain.proceed(request)
        }
    }

    @Provides
    fun provideAuthorizationLogoutListener(userAuthRepository: UserAuthRepository): AuthorizationLogoutListener =
        AuthorizationLogoutListener(userAuthRepository)

    @Provides
    @IntoSet
    fun provideLogoutListener(listener: AuthorizationLogoutListener): LogoutListener = listener

    /**
     * Any 401 answer ends the session.
     */
    @Provides
    @IntoSet
    fun provideUnauthorizedResultInterceptor(logoutNotifier: LogoutNotifier): ApiErrorInterceptor = object : ApiErrorInterceptor {
        // Returns true only for code 401 and notifies expiry before returning; a 403 returns false
        // and triggers nothing. The list of API errors is not consulted.
        override fun intercept(apiErrors: List<ApiErrorBody.ApiError>, httpResponseCode: Int): Boolean =
            (httpResponseCode == HTTP_UNAUTHORIZED).also { if (it) logoutNotifier.notifySessionExpired() }
    }
}
