/*
 * Builds the registration view model from the base component's service and repository for whatever
 * class is requested, casting it unchecked to that type.
 */
package com.dormeria.feature.user.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent

internal object RegistrationViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseComponent.getInstance().run {
        DefaultRegistrationViewModel(iokiService(), bootstrapRepository())
    } as T
}
