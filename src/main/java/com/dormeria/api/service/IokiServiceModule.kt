/*
 * Builds the service used across the app in two stages: a DefaultIokiService that talks to the
 * API, then that service wrapped by each factory in the decorator set.
 */
package com.dormeria.api.service

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.IokiApi
import com.dormeria.api.decorator.IokiServiceDecoratorFactory
import com.dormeria.api.retrofit.ApiErrorsParser
import com.dormeria.plugins.authorization.AuthHeaderProvider

import dagger.Module
import dagger.Provides

@Module
class IokiServiceModule {
    @Provides
    fun provideUndecoratedIokiService(
        authHeaderProvider: AuthHeaderProvider,
        api: IokiApi,
        errorsParser: ApiErrorsParser,
        errorInterceptors: Set<ApiErrorInterceptor>
    ): IokiService = DefaultIokiService(authHeaderProvider, api, errorsParser, errorInterceptors)

    /**
     * Folds left over the decorator set. With decorators A then B the result is
     * B.create(A.create(service)), so the last in iteration order sits outermost; an empty set
     * returns service unchanged.
     */
    @Provides
    fun provideIokiService(service: IokiService, decorators: Set<IokiServiceDecoratorFactory>): IokiService =
        decorators.fold(service) { decorated, decorator -> decorator.create(decorated) }
}
