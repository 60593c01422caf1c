/*
 * Enumerates three strategies: outdated version, terms of service, unauthorized.
 */
package com.dormeria.ui.screens.strategies

enum class IokiStrategy {
    OutDatedVersion,
    TermsOfService,
    Unauthorized
}
