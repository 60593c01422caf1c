package com.dormeria.api

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.models.ApiCurrentRide
import com.dormeria.api.models.ApiFirebaseToken
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.models.ApiFcmTokenRequest
import com.dormeria.api.models.ApiMarketingRequest
import com.dormeria.api.models.ApiUser

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT

private const val AUTHORIZATION = "Authorization"

interface IokiApi {
    @GET("api/client")
    fun getClientInfo(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiClientInfo>>

    @GET("api/user")
    fun getUser(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiUser>>

    @GET("api/bootstrap")
    fun getBootstrap(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiBootstrap>>

    @GET("api/rides/current")
    fun getCurrentRide(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiCurrentRide>>

    @GET("api/rides/{id}")
    fun getRide(@Header(AUTHORIZATION) authHeader: String?, @Path("id") rideId: String): Single<Response<ApiRideResponse>>

    @POST("api/rides/{id}/cancel")
    fun cancelRide(@Header(AUTHORIZATION) authHeader: String?, @Path("id") rideId: String, @Body request: ApiCancellationRequest): Single<Response<ApiRideResponse>>

    @GET("api/firebase_token")
    fun getFirebaseToken(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiFirebaseToken>>

    @PUT("api/user/fcm_token")
    fun updateFcmToken(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiFcmTokenRequest): Single<Response<ApiUser>>

    @PUT("api/user/marketing")
    fun updateMarketingConsent(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiMarketingRequest): Single<Response<ApiUser>>
}
