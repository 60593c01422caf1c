/*
 * An empty class: it declares no members and has no behavior.
 */
package com.dormeria.domain.payment.actions.util

class PersistedPaymentMethodIdProvider
