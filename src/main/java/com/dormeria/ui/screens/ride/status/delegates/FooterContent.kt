/*
 * The footer layouts that getFooterViewContent can choose from the ride state.
 */
package com.dormeria.ui.screens.ride.status.delegates

enum class FooterContent {
    Empty,
    Booking,
    Details,
    DetailsWithDone,
    DetailsWithTicket
}
