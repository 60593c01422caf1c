package com.dormeria.plugins.fcm

import com.dormeria.BaseComponent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Hands push tokens and messages to every receiver of the graph.
 */
class FcmMessagingService : FirebaseMessagingService() {
    private val receivers get() = BaseComponent.getInstance().fcmMessagingReceivers()

    override fun onNewToken(token: String) = receivers.forEach { it.onNewToken(token) }

    override fun onMessageReceived(message: RemoteMessage) = receivers.forEach { it.onMessageReceived(message.data) }
}
