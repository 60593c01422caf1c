/*
 * Turns a Destination into the Fragment that displays it.
 */
package com.dormeria.lib.navigator.destination

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun create(destination: Destination): Fragment
}
