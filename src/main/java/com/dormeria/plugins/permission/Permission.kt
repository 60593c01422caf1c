/*
 * Where a permission stands: never asked, granted, denied once, or denied for good.
 */
package com.dormeria.plugins.permission

enum class Permission {
    NOT_ASKED,
    GRANTED,
    DENIED_ONCE,
    DENIED_FOREVER,
}
