/*
 * Callbacks for a new push token and for each received message's data payload.
 */
package com.dormeria.lib.fcm.messaging.receiver

interface FcmMessagingReceiver {
    fun onNewToken(token: String)

    fun onMessageReceived(data: Map<String, String>)
}
