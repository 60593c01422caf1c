/*
 * Distinguishes an active ride from a historical one.
 */
package com.dormeria.ui.screens.ride.status.model

enum class RideMode { Active, Historical }
