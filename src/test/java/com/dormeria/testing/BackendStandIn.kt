package com.dormeria.testing

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject
import org.junit.rules.ExternalResource

/**
 * Runs stubs/backend/server.py on a free port for one test class (use as a @ClassRule) and points the
 * app's base URL (system property dormeria.baseUrl) at it.
 */
class BackendStandIn : ExternalResource() {
    private lateinit var process: Process
    lateinit var baseUrl: String
        private set

    override fun before() {
        process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        val port = process.inputStream.bufferedReader().readLine().removePrefix("listening on ")
        baseUrl = "http://127.0.0.1:$port/"
        System.setProperty("dormeria.baseUrl", baseUrl)
    }

    override fun after() {
        System.clearProperty("dormeria.baseUrl")
        process.destroy()
    }

    fun call(method: String, path: String, body: String? = null, auth: String? = null): String =
        (URL(baseUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            auth?.let { setRequestProperty("Authorization", it) }
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            (if (responseCode < HttpURLConnection.HTTP_BAD_REQUEST) inputStream else errorStream).bufferedReader().use { it.readText() }
        }

    /** Creates a signed-in user with the given JSON fields and returns its Authorization header value. */
    fun createUser(fields: String = "{}"): String = "Bearer " + JSONObject(call("POST", "_standin/users", fields)).getString("token")

    /** As the payment provider, confirms (or declines) the user's payments that wait for it, once there is one (payment.py). */
    fun answerPayments(auth: String, confirmed: Boolean = true) =
        waitUntil { JSONArray(call("POST", "_standin/payments/answer", """{"confirmed": $confirmed}""", auth)).length() > 0 }

    /** Headers of the last app request the stand-in served. */
    fun lastRequestHeaders(): JSONObject = JSONArray(call("GET", "_standin/requests")).let { it.getJSONObject(it.length() - 1) }.getJSONObject("headers")
}
