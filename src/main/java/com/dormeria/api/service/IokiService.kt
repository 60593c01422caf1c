/*
 * Declares the backend operations the app calls, each returning an RxJava Single that emits an
 * ApiResult, and the helpers that turn those results into plain values or failures. A caller
 * either inspects the ApiResult itself or chains mapResultOrError, which unwraps Success and fails
 * the stream with an ApiErrorException carrying the Error. userFacingErrorMessage then pulls the
 * first backend message back out of such a failure for display. The HTTP code and error list
 * travel unchanged from the result, through the exception, to that message.
 */
package com.dormeria.api.service

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.models.ApiCurrentRide
import com.dormeria.api.models.ApiErrorBody
import com.dormeria.api.models.ApiFailedPayments
import com.dormeria.api.models.ApiFirebaseToken
import com.dormeria.api.models.ApiPaymentMethod
import com.dormeria.api.models.ApiPaymentMethodRequest
import com.dormeria.api.models.ApiPaypalClientToken
import com.dormeria.api.models.ApiPersonalDiscountType
import com.dormeria.api.models.ApiPurchase
import com.dormeria.api.models.ApiPurchaseRequest
import com.dormeria.api.models.ApiServiceCredits
import com.dormeria.api.models.ApiRideInquiry
import com.dormeria.api.models.ApiRideInquiryRequest
import com.dormeria.api.models.ApiRideRequest
import com.dormeria.api.models.ApiRegistrationRequest
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.models.ApiUser
import com.dormeria.api.models.ApiUserAuth
import com.dormeria.api.models.ApiUserRequest
import com.dormeria.textref.TextRef

import io.reactivex.Single

/**
 * Every operation returns a Single of ApiResult, so a backend error can arrive as an Error value
 * on the success channel instead of failing the Single; callers that want exceptions chain
 * mapResultOrError.
 */
interface IokiService {
    fun getClientInfo(): Single<ApiResult<ApiClientInfo>>

    fun getUser(): Single<ApiResult<ApiUser>>

    fun registerUser(request: ApiRegistrationRequest): Single<ApiResult<ApiUser>>

    fun getBootstrap(): Single<ApiResult<ApiBootstrap>>

    fun getCurrentRide(): Single<ApiResult<ApiCurrentRide>>

    fun getRide(rideId: String): Single<ApiResult<ApiRideResponse>>

    fun cancelRide(rideId: String, request: ApiCancellationRequest): Single<ApiResult<ApiRideResponse>>

    fun getFirebaseToken(): Single<ApiResult<ApiFirebaseToken>>

    fun updateUser(request: ApiUserRequest): Single<ApiResult<ApiUser>>

    fun deleteUser(): Single<ApiResult<ApiUser>>

    fun updateFcmToken(token: String): Single<ApiResult<ApiUser>>

    fun updateLanguage(language: String): Single<ApiResult<ApiUser>>

    fun updateMarketingConsent(enabled: Boolean): Single<ApiResult<ApiUser>>

    fun getPaymentMethods(): Single<ApiResult<List<ApiPaymentMethod>>>

    fun createPaymentMethod(request: ApiPaymentMethodRequest): Single<ApiResult<ApiPaymentMethod>>

    fun deletePaymentMethod(id: String): Single<ApiResult<ApiPaymentMethod>>

    fun createPaypalClientToken(): Single<ApiResult<ApiPaypalClientToken>>

    fun createPurchase(request: ApiPurchaseRequest): Single<ApiResult<ApiPurchase>>

    fun getPurchase(id: String): Single<ApiResult<ApiPurchase>>

    fun getServiceCredits(): Single<ApiResult<ApiServiceCredits>>

    fun getFailedPayments(): Single<ApiResult<ApiFailedPayments>>

    fun getPersonalDiscountTypes(): Single<ApiResult<List<ApiPersonalDiscountType>>>
    fun inquireRide(request: ApiRideInquiryRequest): Single<ApiResult<ApiRideInquiry>>

    fun createRide(request: ApiRideRequest): Single<ApiResult<ApiRideResponse>>

    fun signIn(phoneNumber: String): Single<ApiResult<ApiUserAuth>>

    fun getRides(): Single<ApiResult<List<ApiRideResponse>>>

    fun updateTrackingConsent(enabled: Boolean): Single<ApiResult<ApiUser>>

    fun acceptTermsOfService(): Single<ApiResult<ApiUser>>
}

/**
 * ApiResult is covariant in T, so Error, typed as ApiResult<Nothing>, fits wherever any
 * ApiResult<T> is expected, for example as an ApiResult<ApiUser>.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    /**
     * Error carries the HTTP status together with the parsed backend errors; when the list is
     * empty, or no entry has a message, userFacingErrorMessage yields null.
     */
    data class Error(val httpResponseCode: Int, val apiErrors: List<ApiErrorBody.ApiError>) : ApiResult<Nothing>()
}

/**
 * Wraps an Error so it can fail a Single, with a message such as "HTTP 409 " followed by the error
 * list's toString. The whole Error stays reachable through the error property, and
 * Retryable.retryOnConflict reads its httpResponseCode to detect a 409.
 */
class ApiErrorException(val error: ApiResult.Error) : RuntimeException("HTTP ${error.httpResponseCode} ${error.apiErrors}")

/**
 * The backend's first error message, for errors that carry one.
 */
val Throwable.userFacingErrorMessage: TextRef?
    get() = (this as? ApiErrorException)?.error?.apiErrors?.firstNotNullOfOrNull { it.message }?.let { TextRef.string(it) }

/**
 * An error result fails the Single with ApiErrorException.
 */
fun <T> Single<ApiResult<T>>.mapResultOrError(): Single<T> = map { result ->
    when (result) {
        is ApiResult.Success -> result.data
        is ApiResult.Error -> throw ApiErrorException(result)
    }
}
