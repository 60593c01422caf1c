package com.dormeria.feature.ride.creation.fragment

/**
 * One part of the ride creation screen; each pass runs for every part before the next pass.
 */
internal interface FragmentHelper {
    fun initView()
    fun bindViewModel()
    fun bindView()
}
