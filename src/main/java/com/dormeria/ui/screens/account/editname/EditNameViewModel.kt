/*
 * The contract for the name edit screen: the two name fields are loaded as a list, and the edited
 * list is saved back.
 */
package com.dormeria.ui.screens.account.editname

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single

abstract class EditNameViewModel : ViewModel() {
    /** First and last name. */
    abstract val name: Single<List<String>>

    /**
     * Takes the edited values in the same first-then-last order as name.
     */
    abstract fun save(name: List<String>): Completable
}
