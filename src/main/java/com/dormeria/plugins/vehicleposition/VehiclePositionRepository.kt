package com.dormeria.plugins.vehicleposition

import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.firebase.FirebaseAuthenticator
import com.dormeria.plugins.firebase.values
import com.google.firebase.database.FirebaseDatabase

import io.reactivex.Observable

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * The position of the ride's vehicle as the backend writes it to the realtime database; Absent
 * while the ride has no vehicle. Nothing is emitted while no user is signed in.
 */
class VehiclePositionRepository(
    private val authenticator: FirebaseAuthenticator,
    private val database: FirebaseDatabase,
    private val userAuthRepository: UserAuthRepository,
) {

    fun observeVehiclePosition(rideId: String): Observable<Optional<ApiVehiclePosition>> = Observable.defer {
        if (userAuthRepository.userAuthValue == null) {
            Observable.empty()
        } else {
            database.getReference("vehicle_positions").child(rideId).values(authenticator)
                .map { snapshot ->
                    (snapshot.value as? Map<*, *>)?.let {
                        ApiVehiclePosition((it["lat"] as Number).toDouble(), (it["lng"] as Number).toDouble(), (it["heading"] as? Number)?.toFloat())
                    }.toOptional()
                }
                .distinctUntilChanged()
        }
    }
}
