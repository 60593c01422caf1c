/*
 * Reacts to API errors by reporting the running app version as outdated when a response has HTTP
 * status 406 and its errors pass isVersionOutdatedError.
 */
package com.dormeria.plugins.appversionoutdated

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.models.ApiErrorBody
import com.dormeria.dagger.AppVersionName
import javax.inject.Inject

internal class AppVersionOutdatedResultInterceptor @Inject constructor(
  private val appVersionOutdatedProvider: AppVersionOutdatedProvider,
  @AppVersionName private val appVersion: String
) : ApiErrorInterceptor {

  override fun intercept(apiErrors: List<ApiErrorBody.ApiError>, httpResponseCode: Int): Boolean =
    if (httpResponseCode == 406 &&
      apiErrors.isVersionOutdatedError()
    ) {
      appVersionOutdatedProvider.postOutdatedVersion(appVersion)
      // Returns true only after the version is posted; any other status or error list gives false.
      true
    } else {
      false
    }
}
