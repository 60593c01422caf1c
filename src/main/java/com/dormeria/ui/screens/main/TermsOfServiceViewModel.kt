/*
 * Passes the provider's terms-not-accepted stream to the screen unchanged, so each of its
 * emissions asks the screen to show the updated terms.
 */
package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider
import io.reactivex.Observable
import javax.inject.Inject

class TermsOfServiceViewModel @Inject constructor(tosNotAcceptedProvider: TosNotAcceptedProvider) : ViewModel() {
    val actionShowTermsOfServiceUpdated: Observable<Unit> = tosNotAcceptedProvider.tosNotAccepted
}
