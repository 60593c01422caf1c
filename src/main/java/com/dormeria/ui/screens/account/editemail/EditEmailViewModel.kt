/*
 * The contract for the email edit screen: the email arrives as a one-element list of field values,
 * and save takes the edited list.
 */
package com.dormeria.ui.screens.account.editemail

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single

abstract class EditEmailViewModel : ViewModel() {
    abstract val email: Single<List<String>>

    abstract fun save(email: List<String>): Completable
}
