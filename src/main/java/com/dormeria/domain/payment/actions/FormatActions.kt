/*
 * Turns money amounts and payment methods into display text as TextRef values. The money formatter
 * needs the injected Locale; the payment-method formatter comes from a Dagger module.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.R
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.textref.TextRef
import dagger.Module
import dagger.Provides
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

interface FormatMoneyAction {
    /**
     * Overrides inherit this default, so leaving out isEstimate means false.
     */
    operator fun invoke(money: Money, isEstimate: Boolean = false): TextRef
}

interface FormatPaymentMethodAction {
    operator fun invoke(paymentMethod: PaymentMethod): TextRef

    @Module
    class Binder {
        @Provides
        fun provide(): FormatPaymentMethodAction = object : FormatPaymentMethodAction {
            // Service credits get a localized label; every other type shows its description text
            // as is.
            override fun invoke(paymentMethod: PaymentMethod): TextRef =
                if (paymentMethod.type == PaymentMethodType.SERVICE_CREDITS) TextRef.stringRes(R.string.payment_type_service_credits)
                else TextRef.string(paymentMethod.description)
        }
    }
}

class DefaultFormatMoneyAction @Inject constructor(private val locale: Locale) : FormatMoneyAction {
    override fun invoke(money: Money, isEstimate: Boolean): TextRef {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know.
        val currency = Currency.getInstance(money.currency)
        val format = NumberFormat.getCurrencyInstance(locale).apply { this.currency = currency }
        // The price is divided by ten to the power of the fraction digits: 1250 in EUR (2 digits)
        // becomes 12.5 before locale formatting.
        val text = format.format(money.price / Math.pow(10.0, currency.defaultFractionDigits.toDouble()))
        return TextRef.string(if (isEstimate) "~ $text" else text)
    }
}
