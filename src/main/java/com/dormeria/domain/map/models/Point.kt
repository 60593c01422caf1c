/*
 * Immutable latitude and longitude as doubles, with value equality and Java serialization.
 */
package com.dormeria.domain.map.models

import java.io.Serializable

data class Point(val latitude: Double, val longitude: Double) : Serializable
