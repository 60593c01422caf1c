/*
 * Enabled sends the user to authentication in a new workflow, clearing all others, and passes a
 * session-expired message to the caller's show function; Disabled does neither.
 */
package com.dormeria.ui.screens.strategies

import com.dormeria.R
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef

sealed class UserUnauthorizedStrategy {
    abstract fun showLoginScreen(navigator: Navigator)
    abstract fun showErrorMessage(show: (TextRef) -> Unit)

    object Enabled : UserUnauthorizedStrategy() {
        override fun showLoginScreen(navigator: Navigator) {
            // Starts the new workflow first, then clears the rest.
            navigator.startWorkflow(Destination.User.Authentication)
            navigator.clearOtherWorkflows()
        }

        override fun showErrorMessage(show: (TextRef) -> Unit) = show(TextRef.stringRes(R.string.common_session_expired))
    }

    object Disabled : UserUnauthorizedStrategy() {
        override fun showLoginScreen(navigator: Navigator) = Unit
        override fun showErrorMessage(show: (TextRef) -> Unit) = Unit
    }
}
