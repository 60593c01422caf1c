package com.dormeria.plugins.ride

import com.dormeria.plugins.firebase.FirebaseAuthenticator
import com.dormeria.plugins.firebase.values
import com.google.firebase.database.FirebaseDatabase

import io.reactivex.Observable

/**
 * The backend raises a ride's version in the realtime database whenever the ride changes.
 */
class RideChangeDetector(private val authenticator: FirebaseAuthenticator, private val database: FirebaseDatabase) {

    fun rideVersions(rideId: String): Observable<Int> = database.getReference("rides").child(rideId).child("version")
        .values(authenticator)
        .map { (it.value as? Number)?.toInt() ?: 0 }
        .distinctUntilChanged()
}
