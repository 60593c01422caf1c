/*
 * Declares the ride cancellation contract and its result: success, or failure with an optional
 * user message. It also declares a Dagger binding that supplies DefaultCancelRideAction within the
 * ride status scope.
 */
package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.RideStatusScope
import dagger.Binds
import io.reactivex.Single

internal interface CancelRideAction {
    operator fun invoke(rideId: String, rideVersion: Int): Single<Result>

    sealed class Result {
        object Success : Result()
        data class Failure(
            val userMessage: TextRef?
        ) : Result()
    }

    @dagger.Module
    interface Binders {
        @Binds
        @RideStatusScope
        fun cancelRideAction(action: DefaultCancelRideAction): CancelRideAction
    }
}
