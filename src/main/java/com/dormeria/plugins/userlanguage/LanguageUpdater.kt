package com.dormeria.plugins.userlanguage

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.authorization.UserAuthRepository

@Suppress("UNUSED_PARAMETER")
class LanguageUpdater(userAuthRepository: UserAuthRepository, iokiService: IokiService)
