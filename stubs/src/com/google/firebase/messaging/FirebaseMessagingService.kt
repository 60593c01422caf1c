// Stand-in for Firebase Cloud Messaging's client service: the push server cannot be reached here, so only a test's own call delivers.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

class RemoteMessage(val data: Map<String, String>)

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    abstract fun onNewToken(token: String)

    abstract fun onMessageReceived(message: RemoteMessage)
}
