package com.dormeria.lib.incidents

import com.dormeria.lib.incidents.data.Api
import com.dormeria.plugins.notification.GlobalNotification

import io.reactivex.Single

/**
 * The current service incidents of the status page, as global notifications.
 */
class IncidentProvider(private val api: Api) {
    fun getIncidents(): Single<List<GlobalNotification>> =
        api.getIncidents().map { incidents -> incidents.map { GlobalNotification(it.id, it.title, it.message) } }
}
