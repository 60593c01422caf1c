/*
 * Shows a help screen listing the support contact channels present in the client info.
 * buildMenuItems checks five optional fields in a fixed order and adds an item only for a field
 * that is non-null and not blank, so the list can come out empty. Each item carries an action that
 * runs only when it is tapped: opening a URL, drafting an email, or starting a dial or SMS intent.
 * getToolbar finds the shared toolbar in this fragment's view and sets its title.
 */
package com.dormeria.feature.help.support

import android.content.Intent
import android.net.Uri

import androidx.appcompat.widget.Toolbar

import com.dormeria.api.models.ApiClientInfo
import com.dormeria.feature.help.base.BaseHelpFragment
import com.dormeria.feature.help.base.BaseHelpItem
import com.dormeria.textref.TextRef
import com.dormeria.utils.sendEmail
import com.dormeria.utils.extensions.openUrl

class SupportFragment : BaseHelpFragment() {

    companion object {
        fun newInstance() = SupportFragment()
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view, so this only works
     * between view creation and destruction.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).apply {
            title = getString(com.dormeria.feature.help.R.string.nav_item_support)
        }
    }

    /**
     * The order of the checks is the display order: FAQ, email, hotline, SMS, website. toList
     * returns a read-only copy of the mutable list.
     */
    override fun buildMenuItems(clientInfo: ApiClientInfo) = mutableListOf<BaseHelpItem>().apply {
        // Null and blank values are both skipped, e.g. a helpUrl of " " adds no FAQ item.
        clientInfo.helpUrl?.let { helpUrl ->
            if (helpUrl.isNotBlank()) add(
                BaseHelpItem(
                    drawableRes = com.dormeria.feature.help.R.drawable.ic_info_outline,
                    titleRes = com.dormeria.feature.help.R.string.nav_item_faq,
                    action = { context?.openUrl(helpUrl) }
                )
            )
        }
        // draftFeedbackMail is called here but only builds a lambda; no mail is drafted until the
        // item is tapped.
        clientInfo.supportEmail?.let { supportEmail ->
            if (supportEmail.isNotBlank()) add(
                BaseHelpItem(
                    drawableRes = com.dormeria.feature.help.R.drawable.ic_mail,
                    titleRes = com.dormeria.feature.help.R.string.nav_item_email_support,
                    action = draftFeedbackMail(supportEmail)
                )
            )
        }
        clientInfo.phoneNumber?.let { phoneNumber ->
            if (phoneNumber.isNotBlank()) add(
                BaseHelpItem(
                    drawableRes = com.dormeria.feature.help.R.drawable.ic_call,
                    titleRes = com.dormeria.feature.help.R.string.nav_item_support_hotline,
                    action = { dialPhoneNumber(phoneNumber) }
                )
            )
        }
        clientInfo.smsPhoneNumber?.let { smsNumber ->
            if (smsNumber.isNotBlank()) {
                add(
                    BaseHelpItem(
                        drawableRes = com.dormeria.feature.help.R.drawable.ic_message,
                        titleRes = com.dormeria.feature.help.R.string.nav_item_sms_support,
                        action = { smsPhoneNumber(smsNumber) }
                    )
                )
            }
        }
        clientInfo.supportWebsiteUrl?.let { supportWebsiteUrl ->
            if (supportWebsiteUrl.isNotBlank()) add(
                BaseHelpItem(
                    drawableRes = com.dormeria.feature.help.R.drawable.ic_link,
                    titleRes = com.dormeria.feature.help.R.string.nav_item_support_website,
                    action = { context?.openUrl(supportWebsiteUrl) }
                )
            )
        }
    }.toList()

    /**
     * Returning a lambda defers sendEmail to tap time, and this fragment's startActivity is passed
     * as the callback that launches the resulting intent.
     */
    private fun draftFeedbackMail(supportEmail: String): (() -> Unit) = {
        sendEmail(
            to = TextRef.string(supportEmail),
            subjectRef = TextRef.stringRes(com.dormeria.feature.help.R.string.feedback_email_subject),
            intentTitle = TextRef.stringRes(com.dormeria.feature.help.R.string.feedback_email_intent_title),
            callback = this@SupportFragment::startActivity
        )
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            // The number is inserted into the tel: URI as given, with no encoding.
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(callIntent)
    }

    private fun smsPhoneNumber(phoneNumber: String) {
        // Uri.fromParts encodes the number as the scheme-specific part of an sms: URI, so
        // characters like spaces survive.
        val messageIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null))
        startActivity(messageIntent)
    }
}
