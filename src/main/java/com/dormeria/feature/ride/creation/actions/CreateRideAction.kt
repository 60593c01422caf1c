/*
 * Books a ride for a product from the options step's time, origin, destination and passengers, and
 * reduces the outcome to a ride id or a failure message. The request reuses the inquiry
 * conversion, so a booking carries the same times and locations as a destination inquiry. No error
 * reaches subscribers: each becomes a Failure.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiPassenger
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

fun interface CreateRideAction {
    operator fun invoke(product: ApiProduct, step: Step.Options): Single<Result>

    sealed class Result {
        data class Success(val rideId: String, val passengers: List<Passenger>) : Result()

        data class Failure(val message: TextRef) : Result()
    }
}

class DefaultCreateRideAction @Inject constructor(private val iokiService: IokiService) : CreateRideAction {
    override fun invoke(product: ApiProduct, step: Step.Options): Single<CreateRideAction.Result> {
        // Always a Destination request, so both origin and destination are sent.
        val inquiry = InquireRideAction.Request.Destination(step.bookingTime, step.origin, step.destination).toApi(product.id)
        // Each passenger is sent by type only; the Success reports the step's passengers, not any
        // taken from the response.
        return iokiService.createRide(ApiRideRequest(inquiry, step.options.passengers.map { ApiPassenger(it.type) }))
            .mapResultOrError()
            .map<CreateRideAction.Result> { CreateRideAction.Result.Success(it.id, step.options.passengers) }
            .onErrorReturn { error ->
                val message = error.userFacingErrorMessage
                    ?: TextRef.stringRes(if (error is IOException) R.string.common_no_connection else R.string.common_error_generic)
                // The server's user-facing message wins; without one, an IOException gives the
                // no-connection text and any other error the generic text.
                CreateRideAction.Result.Failure(message)
            }
    }
}

@Module
interface CreateRideActionModule {
    @Binds
    fun bind(action: DefaultCreateRideAction): CreateRideAction
}
