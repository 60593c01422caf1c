/*
 * A singleton Signal that carries no data.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Signal

internal object HidePaymentsDialogSignal : Signal
