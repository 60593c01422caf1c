/*
 * Declares the contract a navigation drawer view model offers the screen: streams for the drawer's
 * content, one-shot event streams for dialogs, notices and links, and handlers the screen calls on
 * start and on clicks.
 */
package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel
import com.dormeria.api.models.ApiProduct
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Optional

abstract class NavigationDrawerViewModel : ViewModel() {
    abstract val environmentText: Optional<String>
    abstract val productLogo: Observable<Optional<String>>
    abstract val usersName: Observable<String>
    abstract val productPickerVisible: Observable<Boolean>
    abstract val selectedProductName: Observable<String>
    abstract val messageCenter: Observable<MessageCenterState>
    abstract val paymentsOptionEnabled: Observable<Boolean>
    abstract val promoCodesEnabled: Observable<Boolean>
    abstract val referralsEnabled: Observable<Boolean>
    /**
     * The dialog gets the product list, the current product or null, and a callback to run with
     * the product the user picks.
     */
    abstract val actionShowProductPickerDialog: Observable<Triple<List<ApiProduct>, ApiProduct?, (ApiProduct) -> Unit>>
    abstract val actionProductChanged: Observable<TextRef>
    abstract val actionShowUrl: Observable<String>

    abstract fun onStart()
    abstract fun onImprintClicked()
    abstract fun logOut()
    abstract fun onProductPickerClicked()
}

sealed class MessageCenterState {
    object Disabled : MessageCenterState()
    data class Enabled(val hasNewItems: Boolean) : MessageCenterState()
}
