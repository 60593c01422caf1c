/*
 * Value holding the client identifier, secret and app version name together.
 */
package com.dormeria.api.service

data class NetClientHeader(val clientIdentifier: String, val clientSecret: String, val appVersionName: String)
