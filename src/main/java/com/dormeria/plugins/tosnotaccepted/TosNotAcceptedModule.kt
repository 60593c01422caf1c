/*
 * Adds an interceptor to the API error-interceptor set that signals whenever an error list carries
 * the terms-of-service code, and supplies the subject, the signaler and the provider around it.
 */
package com.dormeria.plugins.tosnotaccepted

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.models.ApiErrorBody

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TosNotAcceptedModule {
    @Provides
    fun provideTosNotAcceptedSubject(): TosNotAcceptedSubject = TosNotAcceptedSubject()

    @Provides
    fun provideTosNotAcceptedSignaler(subject: TosNotAcceptedSubject): TosNotAcceptedSignaler = TosNotAcceptedSignaler(subject)

    @Provides
    @IntoSet
    fun tosNotAcceptedResultInterceptor(signaler: TosNotAcceptedSignaler): ApiErrorInterceptor = object : ApiErrorInterceptor {
        // Returns true only if some error has that code, signalling before it returns; an empty
        // list, or a list of other errors, gives false with no signal.
        override fun intercept(apiErrors: List<ApiErrorBody.ApiError>, httpResponseCode: Int): Boolean =
            apiErrors.isTosNotAcceptedError().also { if (it) signaler.signal() }
    }

    @Provides
    fun provideTosNotAcceptedProvider(subject: TosNotAcceptedSubject): TosNotAcceptedProvider = TosNotAcceptedProvider(subject)
}
