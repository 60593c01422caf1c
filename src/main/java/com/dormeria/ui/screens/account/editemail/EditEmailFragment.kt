/*
 * Shows the email edit screen by feeding EditEmailViewModel's load and save into
 * EditProfileContent inside a ComposeView, and returns to the previous screen when editing is
 * done.
 */
package com.dormeria.ui.screens.account.editemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.BaseComponent
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.account.manage.EditProfileContent

class EditEmailFragment : Fragment() {
    /**
     * The model is looked up lazily, on first access during composition. The provider keeps one
     * model per fragment, so the factory below only runs when none is stored yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DefaultEditEmailViewModel(DefaultLoadEmailDataAction(DefaultGetUserProfileAction(BaseComponent.instance.iokiService()), BaseComponent.instance.bootstrapRepository()), UserActionsComponent.instance.editUserProfileAction()) as T
        }).get(EditEmailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // One label means one text field, matching the single-element list from the view
                // model; both back and a successful save navigate back.
                EditProfileContent(R.string.edit_email_address_title, listOf(R.string.profile_email), viewModel.email, viewModel::save) { getNavigator().navigateBack() }
            }
        }
}
