/*
 * Value type pairing a package id with a price and an amount of credits, both as Money.
 */
package com.dormeria.domain.payment.models

data class CreditPackage(val id: String, val price: Money, val credits: Money)
