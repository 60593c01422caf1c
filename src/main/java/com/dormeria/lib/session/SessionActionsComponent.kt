/*
 * Global access to the session action; reading instance before it is assigned throws.
 */
package com.dormeria.lib.session

interface SessionActionsComponent {
    fun startSessionAction(): StartSessionAction

    companion object {
        lateinit var instance: SessionActionsComponent
    }
}
