/*
 * Registers DefaultCreditCardListViewModel in the multibound ViewModel map under the
 * CreditCardListViewModel key, so lookups by that class get this implementation.
 */
package com.dormeria.ui.screens.payment.cards

import androidx.lifecycle.ViewModel
import com.dormeria.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CreditCardListViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardListViewModel::class)
    internal abstract fun creditCard(viewModel: DefaultCreditCardListViewModel): ViewModel
}
