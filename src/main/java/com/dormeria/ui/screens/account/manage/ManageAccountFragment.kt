/*
 * The account management screen. It gets ManageAccountViewModel, collects its state as Compose
 * state, and passes that state, a click handler and the error flow to ManageAccountContent. Clicks
 * go back, open the name or email editor, or start account deletion.
 */
package com.dormeria.ui.screens.account.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.user.actions.DefaultLogoutUserAction
import com.dormeria.lifecycle.dagger.LifecycleComponent
import com.dormeria.ui.screens.account.editemail.EditEmailFragment
import com.dormeria.ui.screens.account.editname.EditNameFragment
import kotlinx.coroutines.rx2.asFlow

class ManageAccountFragment : Fragment() {
    /**
     * Looked up lazily, on first composition. The factory wires the view model from component
     * singletons and only runs when no model is stored for this fragment yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseComponent.instance.run {
                ManageAccountViewModel(userProfileRepository(), iokiService(), DefaultLogoutUserAction(LifecycleComponent.instance.logoutNotifier()))
            } as T
        }).get(ManageAccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // remember keeps one flow across recompositions, and ViewState() is shown as the
                // loading state until the first emission.
                val state by remember { viewModel.state.asFlow() }.collectAsState(ViewState())
                ManageAccountContent(state, ::onViewClicked, viewModel.errors)
            }
        }

    /**
     * Only Back, Name, Email and DeleteAccount act here; Phone, ApplyConcessionaryFare and
     * PermissionCenter do nothing.
     */
    private fun onViewClicked(event: ClickEvent) {
        when (event) {
            ClickEvent.Back -> getNavigator().navigateBack()
            ClickEvent.Name -> getNavigator().navigateTo(EditNameFragment())
            ClickEvent.Email -> getNavigator().navigateTo(EditEmailFragment())
            // The confirmation dialog has already been closed; errors come back through
            // viewModel.errors.
            ClickEvent.DeleteAccount -> viewModel.deleteAccount()
            else -> Unit
        }
    }

    companion object {
        fun newInstance(): ManageAccountFragment = ManageAccountFragment()
    }
}
