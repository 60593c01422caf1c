package com.dormeria.lib.event

/**
 * An event for the view, handed on until [consume] marks it handled.
 */
class Consumable<out T>(val value: T, private val onConsume: () -> Unit) {
    fun consume() = onConsume()
}
