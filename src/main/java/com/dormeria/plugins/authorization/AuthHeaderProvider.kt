/*
 * Exposes the Authorization header value, or null when none can be formed.
 */
package com.dormeria.plugins.authorization

interface AuthHeaderProvider {
    val authHeader: String?
}
