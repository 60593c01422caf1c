// Stand-in for the Firebase Realtime Database's DatabaseReference (firebase-database): one polling thread per listener.
package com.google.firebase.database

import com.google.firebase.auth.FirebaseAuth

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class DatabaseReference internal constructor(private val url: String, private val path: String) {
    private val polls = mutableMapOf<ValueEventListener, Thread>()

    fun child(path: String): DatabaseReference = DatabaseReference(url, "${this.path}/${path.trim('/')}")

    /**
     * The listener is called on this polling thread, unlike the Firebase SDK, which calls
     * listeners on the main thread.
     */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val poll = Thread {
            var last: Any? = Unit
            try {
                while (!Thread.currentThread().isInterrupted) {
                    val (status, value) = read()
                    if (status != HttpURLConnection.HTTP_OK) {
                        listener.onCancelled(DatabaseError(status, "Permission denied"))
                        break
                    }
                    if (value != last) listener.onDataChange(DataSnapshot(value))
                    last = value
                    Thread.sleep(POLL_MILLIS)
                }
            } catch (e: InterruptedException) {
                return@Thread
            }
        }
        synchronized(polls) { polls[listener] = poll }
        poll.isDaemon = true
        poll.start()
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(polls) { polls.remove(listener) }?.interrupt()
    }

    private fun read(): Pair<Int, Any?> {
        val auth = URLEncoder.encode(FirebaseAuth.getInstance().token.orEmpty(), "UTF-8")
        val connection = URL("$url/$path.json?auth=$auth").openConnection() as HttpURLConnection
        return try {
            val status = connection.responseCode
            status to if (status == HttpURLConnection.HTTP_OK) plain(JSONTokener(connection.inputStream.bufferedReader().readText()).nextValue()) else null
        } finally {
            connection.disconnect()
        }
    }

    private fun plain(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { plain(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { plain(json.get(it)) }
        JSONObject.NULL -> null
        else -> json
    }

    private companion object {
        /**
         * Changes appear only by polling here, within about 200 ms, whereas the SDK has changes
         * pushed to it by the server.
         */
        const val POLL_MILLIS = 200L
    }
}
