package com.dormeria.plugins.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

import io.reactivex.Observable

/**
 * The values at this reference while subscribed, after signing in; a cancelled listener ends the
 * stream with the database's error.
 */
fun DatabaseReference.values(authenticator: FirebaseAuthenticator): Observable<DataSnapshot> =
    authenticator.signIn().andThen(
        Observable.create { emitter ->
            val listener = addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) = emitter.onNext(snapshot)

                override fun onCancelled(error: DatabaseError) {
                    emitter.tryOnError(error.toException())
                }
            })
            emitter.setCancellable { removeEventListener(listener) }
        }
    )
