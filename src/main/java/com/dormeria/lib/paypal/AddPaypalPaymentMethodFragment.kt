/*
 * Adds a PayPal account in two halves around an activity result. On first creation it fetches a
 * client token and starts the flow with it. An empty token, which every token error is turned
 * into, shows the cancelled text instead. onActivityResult completes the flow and adds the account
 * it yields: success leads back, while no account or any error shows the cancelled text.
 */
package com.dormeria.lib.paypal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.binding.bind

fun createAddPaypalPaymentMethodFragment(): Fragment = AddPaypalPaymentMethodFragment()

/**
 * Starts PayPal's vault flow; its result adds the account, or says that it was not set up.
 */
internal class AddPaypalPaymentMethodFragment : IokiFragment() {
    override val layoutId = R.layout.fragment_text

    // Looked up on each access rather than held in a field.
    private val actions get() = PaymentActionsComponent.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.paypal_list_add)
        view.findViewById<TextView>(R.id.screenText).setText(R.string.paypal_setup_loading)
        // Skipped when state is restored, so a recreated fragment does not start the flow a second
        // time.
        if (savedInstanceState == null) {
            bind(this, actions.createPaypalClientTokenAction()().toObservable().onErrorReturnItem("")) { token ->
                if (token.isEmpty()) showCancelled() else actions.startPaypalFlowAction()(this, token)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Inverting isEmpty gives true only when the completed flow yielded a value and adding
        // that value succeeded.
        val added = actions.completePaypalFlowAction()(requestCode, data)
            .flatMapSingleElement { actions.addPaypalPaymentMethodAction()(it) }
            .isEmpty.map { !it }.onErrorReturnItem(false)
        bind(this, added.toObservable()) { if (it) getNavigator().navigateBack() else showCancelled() }
    }

    private fun showCancelled() = requireView().findViewById<TextView>(R.id.screenText).setText(R.string.paypal_setup_cancelled)
}
