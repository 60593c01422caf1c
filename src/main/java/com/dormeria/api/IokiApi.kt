/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations in IokiApiModule. Each method maps to one path under the Retrofit base URL and
 * returns an RxJava Single of the raw Response. Non-2xx replies therefore arrive as values, and
 * DefaultIokiService decides what counts as failure, while a transport failure makes the Single
 * fail. Every call except sign-in takes the Authorization header as a nullable string, and
 * Retrofit leaves a header out when its value is null.
 */
package com.dormeria.api

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.models.ApiCurrentRide
import com.dormeria.api.models.ApiFailedPayments
import com.dormeria.api.models.ApiFirebaseToken
import com.dormeria.api.models.ApiPaymentMethod
import com.dormeria.api.models.ApiPaymentMethodRequest
import com.dormeria.api.models.ApiPaypalClientToken
import com.dormeria.api.models.ApiPersonalDiscountType
import com.dormeria.api.models.ApiPurchase
import com.dormeria.api.models.ApiPurchaseRequest
import com.dormeria.api.models.ApiServiceCredits
import com.dormeria.api.models.ApiRegistrationRequest
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.models.ApiFcmTokenRequest
import com.dormeria.api.models.ApiLanguageRequest
import com.dormeria.api.models.ApiMarketingRequest
import com.dormeria.api.models.ApiRideInquiry
import com.dormeria.api.models.ApiRideInquiryRequest
import com.dormeria.api.models.ApiRideRequest
import com.dormeria.api.models.ApiSignInRequest
import com.dormeria.api.models.ApiTrackingRequest
import com.dormeria.api.models.ApiUser
import com.dormeria.api.models.ApiUserAuth
import com.dormeria.api.models.ApiUserRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT

/**
 * The header name shared by every authenticated endpoint; changing it here changes all of them at
 * once.
 */
private const val AUTHORIZATION = "Authorization"

interface IokiApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path rather
     * than at the host root.
     */
    @GET("api/client")
    fun getClientInfo(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiClientInfo>>

    @GET("api/user")
    fun getUser(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiUser>>

    @PATCH("api/user")
    fun updateUser(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiUserRequest): Single<Response<ApiUser>>

    /**
     * A DELETE on the user resource that still expects an ApiUser in the reply.
     */
    @DELETE("api/user")
    fun deleteUser(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiUser>>

    @POST("api/user/registration")
    fun registerUser(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiRegistrationRequest): Single<Response<ApiUser>>

    @GET("api/bootstrap")
    fun getBootstrap(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiBootstrap>>

    /**
     * The reply wraps the ride in ApiCurrentRide, whose ride may be null.
     */
    @GET("api/rides/current")
    fun getCurrentRide(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiCurrentRide>>

    /**
     * The ride id fills {id} in the path. Retrofit URL-encodes the value, because the annotation
     * leaves encoded at its default.
     */
    @GET("api/rides/{id}")
    fun getRide(@Header(AUTHORIZATION) authHeader: String?, @Path("id") rideId: String): Single<Response<ApiRideResponse>>

    /**
     * The body holds a ride version, of the kind ApiRideResponse.version carries, plus an optional
     * code and statement.
     */
    @POST("api/rides/{id}/cancel")
    fun cancelRide(@Header(AUTHORIZATION) authHeader: String?, @Path("id") rideId: String, @Body request: ApiCancellationRequest): Single<Response<ApiRideResponse>>

    @GET("api/firebase_token")
    fun getFirebaseToken(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiFirebaseToken>>

    /**
     * The PUT settings calls each send a one-field body and read an ApiUser back.
     */
    @PUT("api/user/fcm_token")
    fun updateFcmToken(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiFcmTokenRequest): Single<Response<ApiUser>>

    @PUT("api/user/language")
    fun updateLanguage(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiLanguageRequest): Single<Response<ApiUser>>

    @PUT("api/user/marketing")
    fun updateMarketingConsent(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiMarketingRequest): Single<Response<ApiUser>>

    /**
     * The reply is a bare JSON array, hence the List type; discount types and rides work the same
     * way.
     */
    @GET("api/payment_methods")
    fun getPaymentMethods(@Header(AUTHORIZATION) authHeader: String?): Single<Response<List<ApiPaymentMethod>>>

    @POST("api/payment_methods")
    fun createPaymentMethod(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiPaymentMethodRequest): Single<Response<ApiPaymentMethod>>

    @DELETE("api/payment_methods/{id}")
    fun deletePaymentMethod(@Header(AUTHORIZATION) authHeader: String?, @Path("id") id: String): Single<Response<ApiPaymentMethod>>

    /**
     * A POST with no body, so only the auth header goes along.
     */
    @POST("api/paypal_client_token")
    fun createPaypalClientToken(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiPaypalClientToken>>

    @POST("api/purchases")
    fun createPurchase(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiPurchaseRequest): Single<Response<ApiPurchase>>

    @GET("api/purchases/{id}")
    fun getPurchase(@Header(AUTHORIZATION) authHeader: String?, @Path("id") id: String): Single<Response<ApiPurchase>>

    @GET("api/service_credits")
    fun getServiceCredits(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiServiceCredits>>

    @GET("api/failed_payments")
    fun getFailedPayments(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiFailedPayments>>

    @GET("api/personal_discount_types")
    fun getPersonalDiscountTypes(@Header(AUTHORIZATION) authHeader: String?): Single<Response<List<ApiPersonalDiscountType>>>
    /**
     * createRide sends this same ApiRideInquiryRequest again, wrapped in ApiRideRequest together
     * with the passengers.
     */
    @POST("api/rides/inquiry")
    fun inquireRide(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiRideInquiryRequest): Single<Response<ApiRideInquiry>>

    @POST("api/rides")
    fun createRide(@Header(AUTHORIZATION) authHeader: String?, @Body request: ApiRideRequest): Single<Response<ApiRideResponse>>

    /**
     * The one endpoint with no Authorization parameter; its reply holds an access token.
     */
    @POST("api/sign_in")
    fun signIn(@Body request: ApiSignInRequest): Single<Response<ApiUserAuth>>

    @GET("api/rides")
    fun getRides(@Header(AUTHORIZATION) authHeader: String?): Single<Response<List<ApiRideResponse>>>

    @PUT("api/user/tracking")
    fun updateTrackingConsent(@Header(AUTHORIZATION) authHeader: String?, @Body body: ApiTrackingRequest): Single<Response<ApiUser>>

    /**
     * Like createPaypalClientToken, this is a POST without a body.
     */
    @POST("api/user/terms_of_service")
    fun acceptTermsOfService(@Header(AUTHORIZATION) authHeader: String?): Single<Response<ApiUser>>
}
