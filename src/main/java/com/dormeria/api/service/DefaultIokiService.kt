/*
 * Turns IokiApi's raw Retrofit responses into ApiResult values. Each override fills in the current
 * auth header, sends the matching IokiApi call and maps the reply through toResult. toResult makes
 * a 2xx reply with a body into Success and anything else into Error with the parsed API errors.
 * Transport failures are not mapped and reach the subscriber as a Single error.
 */
package com.dormeria.api.service

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.IokiApi
import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiFcmTokenRequest
import com.dormeria.api.models.ApiLanguageRequest
import com.dormeria.api.models.ApiMarketingRequest
import com.dormeria.api.models.ApiPaymentMethodRequest
import com.dormeria.api.models.ApiPurchaseRequest
import com.dormeria.api.models.ApiRideInquiryRequest
import com.dormeria.api.models.ApiRideRequest
import com.dormeria.api.models.ApiSignInRequest
import com.dormeria.api.models.ApiTrackingRequest
import com.dormeria.api.models.ApiUserRequest
import com.dormeria.api.models.ApiRegistrationRequest
import com.dormeria.api.retrofit.ApiErrorsParser
import com.dormeria.plugins.authorization.AuthHeaderProvider

import io.reactivex.Single

import retrofit2.Response

/**
 * Sends the user's auth header with every call and hands each error response to every ApiErrorInterceptor.
 */
internal class DefaultIokiService(
    private val authHeaderProvider: AuthHeaderProvider,
    private val api: IokiApi,
    private val errorsParser: ApiErrorsParser,
    private val errorInterceptors: Set<ApiErrorInterceptor>
) : IokiService {

    /**
     * A getter rather than a stored value, so each call reads the provider afresh and a changed
     * header takes effect on the next request. A null header is sent as no Authorization header at
     * all.
     */
    private val auth get() = authHeaderProvider.authHeader

    override fun getClientInfo() = api.getClientInfo(auth).toResult()

    override fun getUser() = api.getUser(auth).toResult()

    override fun registerUser(request: ApiRegistrationRequest) = api.registerUser(auth, request).toResult()

    override fun getBootstrap() = api.getBootstrap(auth).toResult()

    override fun getCurrentRide() = api.getCurrentRide(auth).toResult()

    override fun getRide(rideId: String) = api.getRide(auth, rideId).toResult()

    override fun cancelRide(rideId: String, request: ApiCancellationRequest) = api.cancelRide(auth, rideId, request).toResult()

    override fun getFirebaseToken() = api.getFirebaseToken(auth).toResult()

    override fun updateUser(request: ApiUserRequest) = api.updateUser(auth, request).toResult()

    override fun deleteUser() = api.deleteUser(auth).toResult()

    override fun updateFcmToken(token: String) = api.updateFcmToken(auth, ApiFcmTokenRequest(token)).toResult()

    override fun updateLanguage(language: String) = api.updateLanguage(auth, ApiLanguageRequest(language)).toResult()

    override fun updateMarketingConsent(enabled: Boolean) = api.updateMarketingConsent(auth, ApiMarketingRequest(enabled)).toResult()
    override fun inquireRide(request: ApiRideInquiryRequest) = api.inquireRide(auth, request).toResult()

    override fun createRide(request: ApiRideRequest) = api.createRide(auth, request).toResult()

    override fun getPaymentMethods() = api.getPaymentMethods(auth).toResult()

    override fun createPaymentMethod(request: ApiPaymentMethodRequest) = api.createPaymentMethod(auth, request).toResult()

    override fun deletePaymentMethod(id: String) = api.deletePaymentMethod(auth, id).toResult()

    override fun createPaypalClientToken() = api.createPaypalClientToken(auth).toResult()

    override fun createPurchase(request: ApiPurchaseRequest) = api.createPurchase(auth, request).toResult()

    override fun getPurchase(id: String) = api.getPurchase(auth, id).toResult()

    override fun getServiceCredits() = api.getServiceCredits(auth).toResult()

    override fun getFailedPayments() = api.getFailedPayments(auth).toResult()

    override fun getPersonalDiscountTypes() = api.getPersonalDiscountTypes(auth).toResult()

    /**
     * Sends no auth header, matching the IokiApi sign-in signature.
     */
    override fun signIn(phoneNumber: String) = api.signIn(ApiSignInRequest(phoneNumber)).toResult()

    override fun getRides() = api.getRides(auth).toResult()

    override fun updateTrackingConsent(enabled: Boolean) = api.updateTrackingConsent(auth, ApiTrackingRequest(enabled)).toResult()

    override fun acceptTermsOfService() = api.acceptTermsOfService(auth).toResult()

    /**
     * Runs inside map, so it sees every reply the Single delivers; transport failures skip it as
     * errors.
     */
    private fun <T> Single<Response<T>>.toResult(): Single<ApiResult<T>> = map { response ->
        val body = response.body()
        // Both checks are needed. A 204 with no body is successful but has nothing to return, so
        // it falls to the Error branch as Error(204, []), because a successful reply has no error
        // body.
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            // For example, a 422 whose body lists two errors gives a two-entry list, while an
            // empty or non-JSON body gives an empty list, because the parser swallows conversion
            // failures.
            val apiErrors = errorsParser.parse(response.errorBody())
            // Every interceptor runs, in the set's iteration order. Their Boolean results are not
            // read, so one returning true neither stops the others nor changes the Error below.
            errorInterceptors.forEach { it.intercept(apiErrors, response.code()) }
            // The HTTP code is kept with the errors, so callers can tell 401 from 500 even when
            // the list is empty.
            ApiResult.Error(response.code(), apiErrors)
        }
    }
}
