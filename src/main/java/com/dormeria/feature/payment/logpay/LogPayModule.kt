package com.dormeria.feature.payment.logpay

import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import dagger.Module
import dagger.Provides

@Module
class LogPayModule {
    @Provides
    fun provideUserHasLogPayAccountAction(getUserProfileAction: DefaultGetUserProfileAction): UserHasLogPayAccountAction =
        object : UserHasLogPayAccountAction {
            override fun invoke() = getUserProfileAction().map { it.logpayCustomer }
        }
}
