/*
 * Asks the server whether a ride for a product is possible at a stage of the flow: with only a
 * time, with a time and an origin, or with a time, an origin and a destination. The request's
 * shape decides which fields are sent, through toApi, which ride creation also reuses. The answer
 * becomes Valid with the area and an optional passenger limit, Invalid with per-field flags and
 * hints, an unknown error with an optional server message, or a connectivity error; no error
 * reaches subscribers.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiArea
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideInquiryRequest
import com.dormeria.api.models.ApiRideLocation
import com.dormeria.api.service.ApiResult
import com.dormeria.api.service.IokiService
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.feature.ride.creation.domain.Assistance
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import java.io.IOException
import java.time.Instant
import javax.inject.Inject

interface InquireRideAction {
    operator fun invoke(product: ApiProduct, request: Request): Single<Result>

    sealed class Request {
        abstract val bookingTime: BookingTime

        data class Time(override val bookingTime: BookingTime) : Request()

        data class Origin(override val bookingTime: BookingTime, val origin: Location.Address) : Request()

        data class Destination(
            override val bookingTime: BookingTime,
            val origin: Location.Address,
            val destination: Location.Address,
        ) : Request()
    }

    sealed class Result {
        /**
         * Requires both the server's valid flag and an area; constraints stay null when the server
         * gives no passenger maximum.
         */
        data class Valid(val area: ApiArea, val constraints: BookingConstraints?) : Result()

        data class Invalid(
            val invalidTime: Boolean,
            val invalidOrigin: Boolean,
            val invalidDestination: Boolean,
            val nextAvailability: Instant?,
            val assistance: Assistance?,
        ) : Result()

        /**
         * message is the first non-null message among the API errors, or null when none has one or
         * the request failed with a non-IO exception.
         */
        data class UnknownError(val message: TextRef?) : Result()

        /**
         * Chosen only when the request fails with an IOException.
         */
        object ConnectivityError : Result()
    }
}

class DefaultInquireRideAction @Inject constructor(private val iokiService: IokiService) : InquireRideAction {
    override fun invoke(product: ApiProduct, request: InquireRideAction.Request): Single<InquireRideAction.Result> =
        iokiService.inquireRide(request.toApi(product.id))
            .map { result ->
                when (result) {
                    is ApiResult.Error -> InquireRideAction.Result.UnknownError(result.apiErrors.firstNotNullOfOrNull { it.message }?.let { TextRef.string(it) })
                    is ApiResult.Success -> with(result.data) {
                        // A valid answer without an area is treated as Invalid, carrying whatever
                        // flags the server set.
                        if (valid && area != null) {
                            InquireRideAction.Result.Valid(area, maxPassengers?.let(::BookingConstraints))
                        } else {
                            // Assistance is copied field by field into the domain type; a missing
                            // one stays null.
                            InquireRideAction.Result.Invalid(invalidTime, invalidOrigin, invalidDestination, nextAvailability, assistance?.let { Assistance(it.title, it.text, it.url) })
                        }
                    }
                }
            }
            .onErrorReturn { if (it is IOException) InquireRideAction.Result.ConnectivityError else InquireRideAction.Result.UnknownError(null) }
}

/**
 * Times: a Departure fills departureTime, an Arrival fills arrivalTime, and Now fills neither.
 * Locations: Time sends none, Origin sends only its origin, Destination sends both. Example:
 * Origin(Now, a) gives origin a, no destination and no times.
 */
internal fun InquireRideAction.Request.toApi(productId: String): ApiRideInquiryRequest {
    return ApiRideInquiryRequest(
        productId = productId,
        departureTime = (bookingTime as? BookingTime.Departure)?.time,
        arrivalTime = (bookingTime as? BookingTime.Arrival)?.time,
        origin = (this as? InquireRideAction.Request.Origin)?.origin?.toApi() ?: (this as? InquireRideAction.Request.Destination)?.origin?.toApi(),
        destination = (this as? InquireRideAction.Request.Destination)?.destination?.toApi(),
    )
}

/**
 * Sends the coordinates latitude first, along with the address name and station id.
 */
private fun Location.Address.toApi() = ApiRideLocation(point.latitude, point.longitude, name, stationId)

@Module
interface InquireRideActionModule {
    @Binds
    fun bind(action: DefaultInquireRideAction): InquireRideAction
}
