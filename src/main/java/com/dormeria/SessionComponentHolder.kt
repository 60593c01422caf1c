package com.dormeria

/**
 * Keeps the component of the current session; null while no session runs.
 */
interface SessionComponentHolder<T : Any> {
    var instance: T?
}
