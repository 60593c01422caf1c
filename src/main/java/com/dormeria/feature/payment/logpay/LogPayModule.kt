/*
 * Provides a UserHasLogPayAccountAction that answers from the user profile's logpayCustomer flag.
 */
package com.dormeria.feature.payment.logpay

import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import dagger.Module
import dagger.Provides

@Module
class LogPayModule {
    @Provides
    fun provideUserHasLogPayAccountAction(getUserProfileAction: GetUserProfileAction): UserHasLogPayAccountAction =
        object : UserHasLogPayAccountAction {
            // Each invoke calls getUserProfileAction and maps the profile to logpayCustomer.
            override fun invoke() = getUserProfileAction().map { it.logpayCustomer }
        }
}
