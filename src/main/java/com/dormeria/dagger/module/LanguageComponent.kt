/*
 * Exposes a product locale, with a lateinit holder that must be set before it is read.
 */
package com.dormeria.dagger.module

import java.util.Locale

interface LanguageComponent {
    fun productLocale(): Locale

    companion object {
        lateinit var instance: LanguageComponent
    }
}
