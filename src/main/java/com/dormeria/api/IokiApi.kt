package com.dormeria.api

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.models.ApiUser

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

private const val AUTHORIZATION = "Authorization"

interface IokiApi {
    @GET("api/client")
    fun getClientInfo(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiClientInfo>>

    @GET("api/user")
    fun getUser(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiUser>>

    @GET("api/bootstrap")
    fun getBootstrap(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiBootstrap>>
}
