/*
 * Supplies the backend base URL and the client header values, both taken from the constructor
 * arguments, to the dependency graph.
 */
package com.dormeria.api.service

import dagger.Module
import dagger.Provides

@Module
class IokiServiceConfigurationModule(
    private val baseUrl: String,
    private val clientIdentifier: String,
    private val clientSecret: String,
    private val appVersionName: String
) {
    /**
     * Bundles the client identifier, secret and app version name into one NetClientHeader.
     */
    @Provides
    fun provideNetClientHeader(): NetClientHeader = NetClientHeader(clientIdentifier, clientSecret, appVersionName)

    /**
     * The system property dormeria.baseUrl, when set, replaces the environment's base URL.
     */
    @Provides
    fun provideBaseUrl(): String = System.getProperty("dormeria.baseUrl") ?: baseUrl
}
