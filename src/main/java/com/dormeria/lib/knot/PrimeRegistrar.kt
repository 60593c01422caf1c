/*
 * Registers into the given composite knot for the given state type.
 */
package com.dormeria.lib.knot

import de.halfbit.knot.CompositeKnot

interface PrimeRegistrar<State : Any> {
    fun registerPrime(knot: CompositeKnot<State>)
}
