/*
 * Sign-in sends a phone number, and the reply carries an access token.
 */
package com.dormeria.api.models

data class ApiSignInRequest(val phoneNumber: String)

data class ApiUserAuth(val accessToken: String)
