/*
 * Lets the Android ViewModelProvider build the ride creation view model holder from a freshly
 * built component each time it asks. The start data becomes the component's KnotModule, while
 * every other dependency comes from the app-wide component instances.
 */
package com.dormeria.feature.ride.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.marketing.MarketingComponent

/**
 * Builds the flow's graph for the given start.
 */
class RideCreationViewModelHolderFactory(private val data: StartData) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: the holder is returned for any request and cast to T without a
     * check at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DaggerRideCreationComponent.builder()
        .knotModule(KnotModule(data))
        .baseComponent(BaseComponent.instance)
        .productPickerComponent(ProductPickerComponent.instance)
        .drawerComponent(DrawerComponent.instance)
        .paymentActionsComponent(PaymentActionsComponent.instance)
        .productComponent(ProductComponent.instance)
        .marketingComponent(MarketingComponent.instance)
        .build()
        .viewModelHolder() as T
}
