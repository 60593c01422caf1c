/*
 * Remembers the chosen payment method id in SharedPreferences and picks it back out of a given
 * list, falling back to that list's first entry.
 */
package com.dormeria.domain.payment.actions.util

import android.content.SharedPreferences
import com.dormeria.domain.payment.models.PaymentMethod
import dagger.Module
import dagger.Provides

class PreferredPaymentMethodRepository(private val sharedPreferences: SharedPreferences) {

    /**
     * With saved id b and methods a and b this gives b; with an unknown or missing id it gives a;
     * with an empty list it gives null.
     */
    fun find(available: List<PaymentMethod>): PaymentMethod? =
        sharedPreferences.getString(KEY, null)?.let { id -> available.firstOrNull { it.id == id } } ?: available.firstOrNull()

    fun save(paymentMethod: PaymentMethod) {
        sharedPreferences.edit().putString(KEY, paymentMethod.id).apply()
    }

    @Module
    class Binder {
        @Provides
        fun provide(sharedPreferences: SharedPreferences): PreferredPaymentMethodRepository =
            PreferredPaymentMethodRepository(sharedPreferences)
    }

    private companion object {
        const val KEY = "preferred_payment_method_id"
    }
}
