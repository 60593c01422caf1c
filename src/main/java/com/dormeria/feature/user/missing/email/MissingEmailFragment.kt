/*
 * An email form that saves the entered text as the user's email and ends the navigator workflow
 * once the profile edit succeeds.
 */
package com.dormeria.feature.user.missing.email

import android.text.InputType
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.api.models.ApiUserRequest
import com.dormeria.domain.user.actions.UserActionsComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.FormFragment
import com.dormeria.ui.screens.perform

fun createMissingEmailFragment(): Fragment = MissingEmailFragment()

internal class MissingEmailFragment : FormFragment(
    R.string.missing_email_title,
    R.string.missing_email_description,
    R.string.missing_email_input_hint,
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
) {
    // The request sets only email; every other ApiUserRequest field keeps its default. Any failure
    // shows the generic error message and leaves the workflow open.
    override fun submit(input: String) =
        perform(UserActionsComponent.instance.editUserProfileAction()(ApiUserRequest(email = input)), R.string.common_error_generic) {
            getNavigator().finishWorkflow()
        }
}
