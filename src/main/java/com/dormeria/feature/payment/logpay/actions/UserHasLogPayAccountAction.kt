/*
 * Answers, as a single Boolean, whether the user has a LogPay account.
 */
package com.dormeria.feature.payment.logpay.actions

import io.reactivex.Single

interface UserHasLogPayAccountAction {
    operator fun invoke(): Single<Boolean>
}
