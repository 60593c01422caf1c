/*
 * Binds the ViewModelProvider.Factory and fills a Dagger multibound map from ViewModel class to
 * ViewModel. Each IntoMap method adds one entry keyed by its ViewModelKey class, so code injecting
 * that map can look up an implementation by the class it asks for. Where the key is an interface,
 * the bound value is its Default implementation; otherwise key and value are the same class.
 * Dagger rejects the graph if two methods share a key, so each key appears once. Every parameter
 * type must itself be injectable, since Binds only aliases an existing binding.
 */
package com.dormeria.dagger.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dormeria.dagger.ViewModelKey
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel
import com.dormeria.ui.screens.ViewModelFactory
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel
import com.dormeria.ui.screens.account.editemail.EditEmailViewModel
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel
import com.dormeria.ui.screens.account.editname.EditNameViewModel
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel
import com.dormeria.ui.screens.main.NavigationDrawerViewModel
import com.dormeria.ui.screens.main.OutdatedVersionViewModel
import com.dormeria.ui.screens.main.TermsOfServiceViewModel
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel
import com.dormeria.ui.screens.payment.credits.CreditsViewModel
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    /**
     * Anything injecting ViewModelProvider.Factory receives ViewModelFactory through this alias.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Key and value differ: a lookup for NavigationDrawerViewModel returns a
     * DefaultNavigationDrawerViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NavigationDrawerViewModel::class)
    internal abstract fun navigation(viewModel: DefaultNavigationDrawerViewModel): ViewModel

    /**
     * Key and value are the same concrete class, so the lookup class is the implementation itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RootCheckerViewModel::class)
    internal abstract fun rootChecker(viewModel: RootCheckerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OutdatedVersionViewModel::class)
    internal abstract fun outdated(viewModel: OutdatedVersionViewModel): ViewModel

    /**
     * Interface key again, resolved to DefaultEditEmailViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditEmailViewModel::class)
    internal abstract fun editEmail(viewModel: DefaultEditEmailViewModel): ViewModel

    /**
     * Interface key, resolved to DefaultEditNameViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditNameViewModel::class)
    internal abstract fun editName(viewModel: DefaultEditNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RideDetailsViewModel::class)
    internal abstract fun ridedetails(viewModel: RideDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditsViewModel::class)
    internal abstract fun credits(viewModel: CreditsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermsOfServiceViewModel::class)
    internal abstract fun terms(viewModel: TermsOfServiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GlobalNotificationsViewModel::class)
    internal abstract fun globals(viewModel: GlobalNotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClientTimeOffsetViewModel::class)
    internal abstract fun timeOffset(viewModel: ClientTimeOffsetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserUnauthorizedViewModel::class)
    internal abstract fun userUnauthorized(viewModel: UserUnauthorizedViewModel): ViewModel

    /**
     * A new ViewModel needs its own method like this one, with a key not used above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PersonalDiscountsViewModel::class)
    internal abstract fun personalDiscounts(viewModel: PersonalDiscountsViewModel): ViewModel
}
