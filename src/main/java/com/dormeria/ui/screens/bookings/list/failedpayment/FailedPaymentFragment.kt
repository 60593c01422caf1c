/*
 * Shows the rides whose payment failed, the amount still owed, and controls to pay it, pick a
 * payment method or add a new one. The view model drives the screen: onViewCreated wires clicks to
 * view model calls, then subscribes blocks that update views or run one-off actions. Those actions
 * include navigation, a bottom sheet of methods, snackbars and a Stripe 3-D Secure step whose
 * outcome returns through onActivityResult. When the view model asks to close, the fragment posts
 * an empty fragment result under the request key it was created with.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.bookings.list.BookingListAdapter
import com.dormeria.ui.widgets.showBottomOptions
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.extensions.visibleOrInvisible

class FailedPaymentFragment : IokiFragment() {

    /**
     * Held in the fragment arguments through the delegate, so it is set before the fragment is
     * shown and is read when actionCloseView fires.
     */
    internal var finishingRequestKey by FragmentArgumentDelegate<String>()

    /**
     * Lazy, and scoped to this fragment by ViewModelProvider(this, ...), so it is built on first
     * use and shared by every binding and click handler below.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, FailedPaymentViewModelFactory()).get(FailedPaymentViewModel::class.java)
    }

    /**
     * The click lambda reads viewModel only when a ride is tapped, so building the adapter at
     * construction does not create the view model early.
     */
    private val failedRidesAdapter = BookingListAdapter(
        { item -> viewModel.onRideClicked(item) }
    )

    override val layoutId = R.layout.fragment_failed_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the ride list room for the bottom system inset; fit must be called before build.
        val edgeToEdge = EdgeToEdge(requireActivity().window)
        edgeToEdge.fit(requireView().findViewById(R.id.failedPaymentRides)) { Edge.Bottom }
        edgeToEdge.build()
        // Listeners and the adapter are attached before subscribing, so the first emitted values
        // find the views already wired.
        bindView()
        bind(viewModel)
    }

    override fun onResume() {
        super.onResume()

        // Set only by the add-payment button, so only a return from the payment screen reloads
        // methods; cleared so later resumes don't reload again.
        if (reloadForNewPaymentMethods) {
            viewModel.reloadNewPaymentMethods()
            reloadForNewPaymentMethods = false
        }
    }

    /**
     * Not written to savedInstanceState, so it lasts only as long as this fragment instance.
     */
    private var reloadForNewPaymentMethods = false

    private fun bindView() {
        requireView().findViewById<RecyclerView>(R.id.failedPaymentRides).adapter = failedRidesAdapter
        requireView().findViewById<Button>(R.id.failedPaymentPay).setOnClickListener {
            viewModel.onPayClicked(this)
        }
        requireView().findViewById<TextView>(R.id.failedPaymentPayBy).setOnClickListener {
            viewModel.onPayByClicked()
        }
        requireView().findViewById<Button>(R.id.failedPaymentAdd).setOnClickListener {
            // Set before navigating so the onResume that follows the return triggers the reload.
            reloadForNewPaymentMethods = true
            getNavigator().navigateTo(Destination.Payment.Overview)
        }
    }

    private fun bind(model: FailedPaymentViewModel) {
        // Every block looks its views up through requireView, so it must only run while the view
        // exists.
        bind(this, model.showPay) {
            visible(requireView().findViewById(R.id.failedPaymentPay), it)
        }
        bind(this, model.enableViews) {
            requireView().findViewById<Button>(R.id.failedPaymentPay).isEnabled = it
            requireView().findViewById<TextView>(R.id.failedPaymentPayBy).isEnabled = it
        }
        // An empty Optional makes the label invisible, keeping its layout space, and leaves its
        // old text in place.
        bind(this, model.showPayBy) { payByText ->
            visibleOrInvisible(requireView().findViewById(R.id.failedPaymentPayBy), payByText.isPresent)
            payByText.ifPresent { requireView().findViewById<TextView>(R.id.failedPaymentPayBy).text = it }
        }
        bind(this, model.showAddPaymentMethod) {
            visible(requireView().findViewById(R.id.failedPaymentAdd), it)
        }
        // The same text is resolved twice: once shown as is, and once passed into the pay button's
        // format string.
        bind(this, model.paymentAmount) { paymentAmount ->
            requireView().findViewById<TextView>(R.id.failedPaymentOutstandingMoney).text =
                paymentAmount.resolve(requireContext())
            requireView().findViewById<Button>(R.id.failedPaymentPay).text =
                getString(R.string.failed_payment_pay, paymentAmount.resolve(requireContext()))
        }
        // The count both picks the plural form and fills it in; for example, 3 selects the plural
        // entry for 3 and shows "3". The title is shown on the first emission and is not hidden
        // again here.
        bind(this, model.failedRidesCount) { failedRidesCount ->
            requireView().findViewById<TextView>(R.id.failedPaymentTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.failedPaymentCount).text = resources.getQuantityString(
                R.plurals.failed_payment_amount,
                failedRidesCount,
                failedRidesCount
            )
        }
        bind(this, model.failedRides) {
            requireView().findViewById<TextView>(R.id.failedPaymentListTitle).visibility = View.VISIBLE
            failedRidesAdapter.setRideListItems(it)
        }
        bind(this, model.actionNavigateToRideStatus) { rideId ->
            getNavigator().navigateTo(Destination.Ride.Status(rideId, true))
        }
        // Options keep the list order, and only the index goes back, so the view model maps it
        // onto its own list.
        bind(this, model.actionShowPaymentMethods) { paymentMethods ->
            showBottomOptions(this) {
                paymentMethods.forEachIndexed { index, paymentMethod ->
                    option(paymentMethod) { viewModel.onPaymentMethodSelected(index) }
                }
            }
        }
        // Requires the parent fragment to be an IokiFragment, since the cast fails otherwise. The
        // retry action calls onPayClicked again only when withRetry is true; otherwise tapping
        // does nothing.
        bind(this, model.actionShowMessage) { (text, withRetry) ->
            (requireParentFragment() as IokiFragment).showSnackbar(
                text,
                requireParentFragment().requireView(),
                actionText = if (withRetry) TextRef.stringRes(R.string.common_retry) else null,
                onAction = { if (withRetry) model.onPayClicked(this) }
            )
        }
        bind(this, model.actionCloseView) {
            setFragmentResult(finishingRequestKey, Bundle.EMPTY)
        }
        bind(this, model.showLoading) {
            visibleOrInvisible(requireView().findViewById(R.id.failedPaymentProgressBar), it)
        }
        // The emitted function is handed this fragment once the lifecycle is at least CREATED.
        bind(this, model.actionStripe3DSecure) { onFragment ->
            lifecycleScope.launchWhenCreated { onFragment(this@FailedPaymentFragment) }
        }
    }

    /**
     * Only requestCode and data go to the view model; resultCode is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onStripeResult(requestCode, data)
    }
}

/**
 * Creates the fragment and stores the request key in its arguments before it is attached.
 */
fun createFailedPaymentFragment(finishingRequestKey: String): Fragment =
    FailedPaymentFragment()
        .apply {
            this.finishingRequestKey = finishingRequestKey
        }
