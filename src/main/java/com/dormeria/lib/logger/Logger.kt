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

    fun isLoggable(severity: Severity): Boolean = Log.isLoggable(TAG, severity.priority)

    fun logDebug(tag: Any, message: String) = log(Severity.DEBUG, tag, message, null)

    fun logError(tag: Any, message: String, throwable: Throwable?) = log(Severity.ERROR, tag, message, throwable)

    private fun log(severity: Severity, tag: Any, message: String, throwable: Throwable?) {
        Log.println(severity.priority, tag as? String ?: tag.javaClass.simpleName, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}

fun logError(throwable: Throwable) = Logger.logError("Dormeria", throwable.message ?: throwable.javaClass.name, throwable)
