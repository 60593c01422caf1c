// Stand-in for the Firebase Realtime Database client (firebase-database, not served here): reads the database
// in its REST form, <url>/<path>.json?auth=<token>, and polls it for changes.
package com.google.firebase.database

class FirebaseDatabase private constructor(private val url: String) {

    fun getReference(path: String): DatabaseReference = DatabaseReference(url.trimEnd('/'), path.trim('/'))

    companion object {
        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = FirebaseDatabase(url)
    }
}
