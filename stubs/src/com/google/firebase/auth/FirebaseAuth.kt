// Stand-in for Firebase Authentication (firebase-auth): keeps the custom token that the database stand-in sends.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    @Volatile
    var token: String? = null
        private set

    fun signInWithCustomToken(token: String) {
        this.token = token
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
