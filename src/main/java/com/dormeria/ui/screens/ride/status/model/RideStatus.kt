/*
 * Ride lifecycle as a sealed tree: Booking stages before a ride is booked, Booked rides that are
 * current, finished or future, and Cancelled with one object per reason. Because the classes nest,
 * a when can match a whole group, such as any Cancelled, or a single leaf.
 */
package com.dormeria.ui.screens.ride.status.model

sealed class RideStatus {

    sealed class Booking : RideStatus() {
        object Searching : Booking()
        object Ready : Booking()
        object Confirming : Booking()
    }

    sealed class Booked : RideStatus() {
        sealed class Current : Booked() {
            object StartingSoon : Current()
            object MovingToPickup : Current()
            object ArrivedAtPickup : Current()
            object MovingToDropoff : Current()
            object ArrivedAtDropoff : Current()
        }

        /**
         * Both variants carry the same two flags, so rateable and tippable can be read from any
         * Finished without matching the variant.
         */
        sealed class Finished : Booked() {
            abstract val rateable: Boolean
            abstract val tippable: Boolean
            data class Unrated(
                override val rateable: Boolean,
                override val tippable: Boolean
            ) : Finished()

            data class Rated(
                override val rateable: Boolean,
                override val tippable: Boolean
            ) : Finished()
        }

        object Future : Booked()
    }

    /**
     * No reason carries data; each is a singleton object.
     */
    sealed class Cancelled : RideStatus() {
        object PassengerCancelled : Cancelled()
        object PassengerNotAcceptedInTime : Cancelled()
        object DriverNotAcceptedInTime : Cancelled()
        object DriverCancelled : Cancelled()
        object DriverRejected : Cancelled()
        object NoVehicleAvailable : Cancelled()
        object RideRequestOutdated : Cancelled()
        object NoStationsFound : Cancelled()
        object TransactionSaveFailed : Cancelled()
        object ApplyFailed : Cancelled()
        object NoTaskListFound : Cancelled()
        object OtherReason : Cancelled()
    }
}
