/*
 * Global access to Places; reading instance before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.dormeria.lib.places.dagger

import com.dormeria.lib.places.Places

interface PlacesComponent {
    fun places(): Places

    companion object {
        lateinit var instance: PlacesComponent
    }
}
