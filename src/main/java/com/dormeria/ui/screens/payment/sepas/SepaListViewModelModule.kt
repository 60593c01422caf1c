/*
 * Registers DefaultSepaListViewModel in the multibound ViewModel map under the SepaListViewModel
 * key, so a request for that class yields this implementation.
 */
package com.dormeria.ui.screens.payment.sepas

import androidx.lifecycle.ViewModel
import com.dormeria.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SepaListViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SepaListViewModel::class)
    internal abstract fun sepaList(viewModel: DefaultSepaListViewModel): ViewModel
}
