/*
 * Forwards a no-argument click callback to the view model's cancel handler.
 */
package com.dormeria.ui.screens.ride.status

private class CancelClickAction(private val model: RideStatusViewModel) : () -> Unit {
    override fun invoke() = model.onCancelClicked()
}
