/*
 * Writes each entry to logcat, then hands it to every registered destination; a tag that is not a
 * string is replaced by its class's simple name.
 */
package com.dormeria.lib.logger

import android.util.Log

enum class Severity(val priority: Int) {
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR)
}

object Logger {
    interface Destination {
        fun log(severity: Severity, tag: String, message: String, throwable: Throwable?)
    }

    private const val TAG = "Dormeria"

    var destinations: List<Destination> = emptyList()

    /**
     * Checks the logcat level for the fixed tag only; log itself never checks it.
     */
    fun isLoggable(severity: Severity): Boolean = Log.isLoggable(TAG, severity.priority)

    fun logDebug(tag: Any, message: String) = log(Severity.DEBUG, tag, message, null)

    fun logError(tag: Any, message: String, throwable: Throwable?) = log(Severity.ERROR, tag, message, throwable)

    private fun log(severity: Severity, tag: Any, message: String, throwable: Throwable?) {
        val name = tag as? String ?: tag.javaClass.simpleName
        // Only the logcat line gets the stack trace, after a newline; destinations receive the
        // throwable separately.
        Log.println(severity.priority, name, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        destinations.forEach { it.log(severity, name, message, throwable) }
    }
}

/**
 * Falls back to the class name when the throwable has no message.
 */
fun logError(throwable: Throwable) = Logger.logError("Dormeria", throwable.message ?: throwable.javaClass.name, throwable)
