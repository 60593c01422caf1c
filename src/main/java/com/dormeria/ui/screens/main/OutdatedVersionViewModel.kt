/*
 * Turns each change of the outdated-version signal into a client-info request. It emits an update
 * prompt only when that info carries a store address; a failed request emits nothing and keeps the
 * stream alive.
 */
package com.dormeria.ui.screens.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.dormeria.R
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

data class VersionUpdate(val title: TextRef, val uri: Uri)

/**
 * Once the backend refuses this version, asks for the update with the store address the backend
 * names.
 */
class OutdatedVersionViewModel @Inject constructor(
    appVersionOutdatedProvider: AppVersionOutdatedProvider,
    iokiService: IokiService
) : ViewModel() {
    /**
     * A new signal value cancels a request still running for the previous one, and equal values in
     * a row trigger no new request.
     */
    val actionShowVersionUpdate: Observable<VersionUpdate> = appVersionOutdatedProvider.outdatedVersion
        .distinctUntilChanged()
        .switchMapMaybe {
            iokiService.getClientInfo().mapResultOrError().subscribeOn(Schedulers.io())
                .filter { it.appStoreUrl != null }
                .map { VersionUpdate(TextRef.stringRes(R.string.update_required_title), Uri.parse(it.appStoreUrl)) }
                .onErrorComplete()
        }
}
