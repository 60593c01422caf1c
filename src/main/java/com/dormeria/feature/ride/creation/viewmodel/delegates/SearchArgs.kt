/*
 * Value type carrying the product id and lounge that start a search.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.ride.models.Lounge

data class SearchArgs(val productId: String, val lounge: Lounge)
