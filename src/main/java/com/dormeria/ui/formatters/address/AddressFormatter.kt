package com.dormeria.ui.formatters.address

/**
 * One line for an address: street and house number, then postal code and city; missing parts are
 * left out.
 */
class AddressFormatter {

    fun format(street: String?, houseNumber: String?, postalCode: String?, city: String?): String =
        listOf(listOf(street, houseNumber), listOf(postalCode, city))
            .map { part -> part.filterNot { it.isNullOrBlank() }.joinToString(" ") }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
}
