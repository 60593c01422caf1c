package com.dormeria.plugins.userlanguage

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.authorization.UserAuthRepository

import java.util.Locale

/**
 * Tells the backend the device's language while a user is signed in.
 */
class LanguageUpdater(private val userAuthRepository: UserAuthRepository, private val iokiService: IokiService) {
    fun updateLanguage() {
        if (userAuthRepository.userAuthValue != null) iokiService.updateLanguage(Locale.getDefault().language).subscribe({}, {})
    }
}
