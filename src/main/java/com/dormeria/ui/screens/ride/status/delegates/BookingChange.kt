/*
 * Models booking state changes. The nested Success and Failure types extend BookingChange
 * directly, not their enclosing types, so a when over BookingChange sees them as siblings.
 */
package com.dormeria.ui.screens.ride.status.delegates

import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

internal sealed class BookingChange {
    data class CreateBooking(val hostFragment: Fragment) : BookingChange() {
        object Success : BookingChange()
        data class Failure(val userMessage: TextRef?) : BookingChange()
    }

    object CancelBooking : BookingChange() {
        object Success : BookingChange()
        data class Failure(val userMessage: TextRef?) : BookingChange()
    }
}
