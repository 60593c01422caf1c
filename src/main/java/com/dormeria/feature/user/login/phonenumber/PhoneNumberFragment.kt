/*
 * A phone-number form whose submit signs the user in with the entered number. On success it stores
 * the returned access token as UserAuth, announces the login and finishes the navigator workflow.
 * A failure shows the invalid-number message.
 */
package com.dormeria.feature.user.login.phonenumber

import android.text.InputType
import androidx.fragment.app.Fragment
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lifecycle.dagger.LifecycleComponent
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.ui.screens.FormFragment
import com.dormeria.ui.screens.perform

/**
 * The backend answers a phone number with the user's auth; once it is stored the workflow ends.
 */
class PhoneNumberFragment : FormFragment(
    R.string.phone_number_title,
    R.string.phone_number_description,
    R.string.phone_number_input_hint,
    InputType.TYPE_CLASS_PHONE,
) {
    /**
     * The drawer stays disabled, since this screen is part of a login workflow.
     */
    override val drawerLayoutEnabled = false

    override fun submit(input: String) = with(BaseComponent.getInstance()) {
        // The token is stored in doOnSuccess, before completion, so it is already in
        // userAuthRepository when the login notification runs. ignoreElement turns the result into
        // a plain completion signal for perform.
        val signIn = iokiService().signIn(input).mapResultOrError()
            .doOnSuccess { userAuthRepository().userAuthValue = UserAuth(it.accessToken) }
            .ignoreElement()
        // Login is announced before the workflow finishes.
        perform(signIn, R.string.phone_number_error_invalid_number) {
            LifecycleComponent.instance.loginNotifier().notifyLogin()
            getNavigator().finishWorkflow()
        }
    }

    companion object {
        fun newInstance(): Fragment = PhoneNumberFragment()
    }
}
