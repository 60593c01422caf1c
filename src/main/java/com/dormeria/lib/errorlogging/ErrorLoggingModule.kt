/*
 * Wires crash reporting into the logger. The module bundles app id, version name and environment
 * into metadata, then builds a destination that initialises the crash reporter when it is
 * constructed. The destination ignores every severity below error and sends each error as one
 * event carrying the tag-prefixed message and four tags.
 */
package com.dormeria.lib.errorlogging

import android.content.Context

import com.dormeria.R
import com.dormeria.dagger.AppId
import com.dormeria.dagger.AppVersionName
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.authorization.UserAuthRepository

import dagger.Module
import dagger.Provides

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message

data class SentryMetaData(val appId: String, val versionName: String, val environment: Environment)

/**
 * Reports errors to the crash reporter, tagged with the app, its version, the environment and
 * whether a user is signed in. The crash reporter is off while the sentry_dsn setting is empty.
 */
internal class SentryDestination(
    context: Context,
    private val metaData: SentryMetaData,
    private val userAuthRepository: UserAuthRepository
) : Logger.Destination {
    init {
        Sentry.init { it.dsn = context.getString(R.string.sentry_dsn) }
    }

    override fun log(severity: Severity, tag: String, message: String, throwable: Throwable?) {
        // Debug entries never reach the crash reporter.
        if (severity != Severity.ERROR) return
        val tags = mapOf(
            "app_id" to metaData.appId,
            "version" to metaData.versionName,
            "environment" to metaData.environment.name,
            "signed_in" to (userAuthRepository.userAuthValue != null).toString()
        )
        Sentry.captureEvent(SentryEvent(throwable).apply {
            // The event text reads "tag: message", e.g. "Api: timeout".
            this.message = Message().apply { this.message = "$tag: $message" }
            level = SentryLevel.ERROR
            setTags(tags)
        })
    }
}

@Module
class ErrorLoggingModule {
    @Provides
    fun providesSentryMetaData(@AppId appId: String, @AppVersionName versionName: String, environment: Environment): SentryMetaData =
        SentryMetaData(appId, versionName, environment)

    @Provides
    fun providesErrorLoggingDestination(context: Context, metaData: SentryMetaData, userAuthRepository: UserAuthRepository): Logger.Destination =
        SentryDestination(context, metaData, userAuthRepository)
}
