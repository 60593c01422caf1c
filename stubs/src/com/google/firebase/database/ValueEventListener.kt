// Stand-in for the Firebase Realtime Database's listener and snapshot types (firebase-database).
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DataSnapshot internal constructor(val value: Any?)

class DatabaseError internal constructor(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
