/*
 * Runs the ride creation screen, whose state lives in view models built from StartData kept in the
 * fragment arguments. After the map is ready, three helpers are created for the map, the buttons
 * and the bottom sheet, each with its own view model from the shared holder. MainViewModel's
 * streams drive the screen-wide effects: the location permission request, snackbars, one dialog at
 * a time and navigation. User input from dialogs, the time picker, location search and the back
 * button goes back to MainViewModel.
 */
package com.dormeria.feature.ride.creation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.BaseComponent
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.DialogData
import com.dormeria.feature.ride.creation.DialogEvent
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.RideCreationViewModelHolderFactory
import com.dormeria.feature.ride.creation.StartData
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.search.SearchFragment
import com.dormeria.feature.ride.creation.viewmodel.MainViewModel
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder
import com.dormeria.lib.event.Consumable
import com.dormeria.lib.logger.logError
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.time.picker.TimePickerCallback
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.utils.setup
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentNullableArgumentDelegate
import io.reactivex.Completable
import kotlinx.android.synthetic.main.fragment_ride_creation.*

class RideCreationFragment :
    IokiFragment(),
    TimePickerCallback,
    SearchFragment.Callback,
    BackPressSupport {

    override val layoutId: Int = R.layout.fragment_ride_creation

    // Kept in the fragment arguments, so it survives recreation. createRideCreationFragment must
    // set it before viewModelHolder is first read.
    internal var startData: StartData? by FragmentNullableArgumentDelegate()

    // The start data stays in the arguments: a recreated fragment gets the kept view models, or
    // builds them again from it after a restore.
    private val viewModelHolder: RideCreationViewModelHolder by lazy {
        // Throws IllegalStateException if the arguments carry no start data when the holder is
        // first needed.
        val data = checkNotNull(startData) { "start data has been cleared" }
        ViewModelProvider(this, RideCreationViewModelHolderFactory(data))
            .get(RideCreationViewModelHolder::class.java)
    }

    private val mainViewModel by lazy { viewModelHolder.mainViewModel }

    // The dialog now on screen. A new dialog replaces it, and onDestroy dismisses it.
    private var currentDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window).apply {
            fit(topInsetSpace) { Edge.Top }
            fit(dynamicBottomSheet) { Edge.Bottom }

            build()
        }

        // Helpers are only built inside this callback, once the map fragment exists, so every view
        // model binding waits for the map.
        mapView.setup(savedInstanceState, viewLifecycleOwner.lifecycle) { mapFragment ->

            val fragmentHelpers =
                listOf(
                    MapFragmentHelper(this, viewModelHolder.mapViewModel, mapFragment),
                    ButtonsFragmentHelper(this, viewModelHolder.buttonsViewModel),
                    BottomSheetFragmentHelper(this, viewModelHolder.bottomSheetViewModel),
                )

            // Each call runs in order: every helper's initView runs before any binding, then
            // MainViewModel is bound, then each helper binds its view model and finally its view.
            fragmentHelpers.forEach { fragmentHelper ->

                fragmentHelper.initView()
            }

            bindViewModel(mainViewModel)

            fragmentHelpers.forEach { fragmentHelper ->

                fragmentHelper.bindViewModel()
            }

            fragmentHelpers.forEach { fragmentHelper ->

                fragmentHelper.bindView()
            }
        }
    }

    private fun bindViewModel(mainViewModel: MainViewModel) {

        // switchMapCompletable drops an unfinished request when a new one arrives.
        // requestLocationPermission never fails, so this binding keeps running after errors.
        bind(this, mainViewModel.actionRequestLocationPermission.switchMapCompletable { requestLocationPermission() }) {}

        // The message is consumed only once the snackbar is dismissed, not when it is shown.
        bind(this, mainViewModel.snackbarMessages) { snackbarMessage ->

            showSnackbar(
                text = snackbarMessage.value,
                anchor = snackbarContainer,
                containerView = snackbarContainer,
                onDismissed = { snackbarMessage.consume() },
                swipeToDismiss = false,
                maxLines = 5,
            )
        }

        // The old dialog is dismissed first, which fires its dismiss listener and consumes its
        // data before the new one is shown.
        bind(this, mainViewModel.dialogs) { dialogInfo ->

            currentDialog?.dismiss()
            currentDialog = createDialog(dialogInfo).also {
                it.show()
            }
        }

        bind(this, mainViewModel.actionNavigate) { navigation ->

            getNavigator().startWorkflow(navigation.value)

            navigation.consume()
        }

        bind(this, mainViewModel.actionNavigateBack) {

            getNavigator().navigateBack()
        }
    }

    // The permission result is discarded. Errors are logged and turned into completion.
    private fun requestLocationPermission(): Completable =
        BaseComponent.instance.locationPermissionRequester()
            .requestPermission(requireActivity())
            .ignoreElement()
            .doOnError { logError(it) }
            .onErrorComplete()

    private fun createDialog(consumableData: Consumable<DialogData<DialogEvent>>): Dialog =
        consumableData.value.let { data ->

            val builder = MaterialAlertDialogBuilder(requireContext()).apply {

                // Only Basic gets a title and message and only CustomView gets a layout; any other
                // subtype gets just buttons and the dismiss handling.
                if (data is DialogData.Basic) {

                    data.title?.let { title ->

                        setTitle(title.resolve(context))
                    }

                    data.message?.let { message ->

                        setMessage(message.resolve(context))
                    }
                } else if (data is DialogData.CustomView) {

                    setView(data.layout)
                }

                data.positiveButton?.also { button ->

                    setPositiveButton(button.text.resolve(context)) { _, _ ->

                        button.clickEvent?.also { clickEvent ->

                            onDialogEvent(clickEvent)
                        }
                    }
                }

                data.negativeButton?.also { button ->

                    setNegativeButton(button.text.resolve(context)) { _, _ ->

                        button.clickEvent?.also { clickEvent ->

                            onDialogEvent(clickEvent)
                        }
                    }
                }

                // An AlertDialog also dismisses itself after a button click. A click therefore
                // sends the button's event and then dismissEvent, and the data is consumed in both
                // cases.
                setOnDismissListener {

                    data.dismissEvent?.also { dismissEvent ->

                        onDialogEvent(dismissEvent)
                    }

                    consumableData.consume()
                }
            }
            builder.create()
        }

    private fun onDialogEvent(event: DialogEvent) {

        // Events without a branch here are ignored.
        when (event) {
            DialogEvent.ACCEPT_TICKET_REMINDER -> mainViewModel.onTicketReminderAccepted()

            DialogEvent.REJECT_TICKET_REMINDER -> mainViewModel.onTicketReminderRejected()

            DialogEvent.CONFIRM_PAYMENT_METHOD_REMINDER -> mainViewModel.onPaymentMethodReminderConfirmed()

            else -> {}
        }
    }

    override fun onTimeSelected(bookingTime: BookingTime) {

        mainViewModel.onPreBookingTimeConfirmed(bookingTime)
    }

    override fun onBackPressed(): Boolean {

        mainViewModel.onBackButtonClicked()
        // Always reports the back press as handled; any actual leaving happens through
        // actionNavigateBack.
        return true
    }

    override fun onLocationSelected(location: Location.Address) {

        mainViewModel.onLocationSelected(location)
    }

    override fun onDestroy() {

        // Dismissing here runs the dialog's dismiss listener, so its dismissEvent still reaches
        // the view model.
        currentDialog?.dismiss()
        currentDialog = null

        super.onDestroy()
    }
}

/**
 * Builds the fragment with its start data already in the arguments. Null settings are passed
 * through to StartData unchanged.
 */
fun createRideCreationFragment(
    productId: String?,
    origin: Setting<Point>?,
    destination: Setting<Point>?,
    bookingTime: Setting<BookingTime>?,
): Fragment =
    RideCreationFragment().apply {
        startData = StartData(
            productId = productId,
            origin = origin,
            destination = destination,
            bookingTime = bookingTime,
        )
    }
