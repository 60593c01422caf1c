/*
 * The singleton binding gives one AddressFormatter per component.
 */
package com.dormeria.ui.formatters.address

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AddressFormatterModule {

    @Provides
    @Singleton
    fun provideAddressFormatter(): AddressFormatter = AddressFormatter()
}
