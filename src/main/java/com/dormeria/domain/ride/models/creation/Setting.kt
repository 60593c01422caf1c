/*
 * Wraps a value and marks whether it is confirmed; serializable and covariant in T.
 */
package com.dormeria.domain.ride.models.creation

import java.io.Serializable

sealed class Setting<out T> : Serializable {
    abstract val value: T

    data class Confirmed<out T>(override val value: T) : Setting<T>()

    data class Unconfirmed<out T>(override val value: T) : Setting<T>()
}
