/*
 * Static Dagger helper that calls the module's destination provider with the given context,
 * metadata and auth repository, and throws a null-pointer exception if it returns null; it holds
 * no state.
 */
package com.dormeria.lib.errorlogging;

import android.content.Context;
import com.dormeria.lib.logger.Logger;
import com.dormeria.plugins.authorization.UserAuthRepository;

import dagger.internal.Preconditions;

public final class ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory {
  public ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory() {}
  public static Logger.Destination providesErrorLoggingDestination$lib_errorlogging_release(ErrorLoggingModule instance, Context context, SentryMetaData metaData, UserAuthRepository userAuthRepository) { return Preconditions.checkNotNullFromProvides(instance.providesErrorLoggingDestination(context, metaData, userAuthRepository)); }
}
