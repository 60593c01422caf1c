/*
 * Static Dagger helper that builds crash-report metadata through the module from app id, version
 * name and environment, and rejects a null result.
 */
package com.dormeria.lib.errorlogging;

import com.dormeria.lib.environment.Environment;

import dagger.internal.Preconditions;

public final class ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory {
  public ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory() {}
  public static SentryMetaData providesSentryMetaData$lib_errorlogging_release(ErrorLoggingModule instance, String appId, String appVersionName, Environment environment) { return Preconditions.checkNotNullFromProvides(instance.providesSentryMetaData(appId, appVersionName, environment)); }
}
