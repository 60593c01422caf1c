// Stand-in for the marketing/push SDK (Airship): an in-memory inbox and push token; nothing leaves the device.
package com.urbanairship

import android.content.Context

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object MarketingSdk {
    class Message(val id: String, val title: String, val read: Boolean)

    private var userId: String? = null
    private var pushToken: String? = null
    private val messages = BehaviorSubject.createDefault(emptyList<Message>())

    val inbox: Observable<List<Message>> = messages

    fun isSupported(context: Context): Boolean = true

    fun takeOff(context: Context, userId: String) {
        this.userId = userId
    }

    fun land() {
        userId = null
        messages.onNext(emptyList())
    }

    fun setPushToken(context: Context, token: String) {
        pushToken = token
    }

    /** A push carrying "marketing_message_id" and "title" goes to the inbox while a user is registered. */
    fun receive(context: Context, data: Map<String, String>): Boolean {
        val id = data["marketing_message_id"] ?: return false
        if (userId == null) return false
        messages.onNext(messages.value!! + Message(id, data["title"].orEmpty(), false))
        return true
    }

    fun markRead(ids: List<String>) = messages.onNext(messages.value!!.map { if (it.id in ids) Message(it.id, it.title, true) else it })

    fun delete(ids: List<String>) = messages.onNext(messages.value!!.filter { it.id !in ids })
}
