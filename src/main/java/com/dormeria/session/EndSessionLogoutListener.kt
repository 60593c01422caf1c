/*
 * On logout, sets every holder's instance to null, which undoes the assignment made when the
 * session started.
 */
package com.dormeria.session

import com.dormeria.SessionComponentHolder
import com.dormeria.dagger.component.SessionComponent
import com.dormeria.lifecycle.LogoutListener

class EndSessionLogoutListener(
    private val sessionComponentHolders: List<SessionComponentHolder<in SessionComponent>>
) : LogoutListener {
    override fun onLogout() = sessionComponentHolders.forEach { it.instance = null }
}
