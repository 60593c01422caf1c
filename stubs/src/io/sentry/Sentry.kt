// Stand-in for the crash reporter SDK (Sentry): keeps captured events in memory, sends nothing.
package io.sentry

object Sentry {
    class Event(val message: String, val throwable: Throwable?, val tags: Map<String, String>)

    val events = mutableListOf<Event>()

    fun capture(message: String, throwable: Throwable?, tags: Map<String, String>) {
        events += Event(message, throwable, tags)
    }
}
