/*
 * Merges incident lists and pushed announcements into one stream and hides every notification the
 * repository reports as dismissed at the moment it arrives. onRefresh triggers a new incident
 * load. onDismissed records a dismissal, which filters later emissions of that notification.
 */
package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel
import com.dormeria.api.service.NetClientHeader
import com.dormeria.lib.environment.Environment
import com.dormeria.lib.incidents.IncidentProvider
import com.dormeria.plugins.notification.DismissedNotificationsRepository
import com.dormeria.plugins.notification.GlobalNotification
import com.dormeria.plugins.notification.NotificationProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The incidents, loaded on each refresh, and the announcements as they come (each once), without those the user
 * dismissed.
 */
class GlobalNotificationsViewModel @Inject constructor(
    private val incidentProvider: IncidentProvider,
    notificationProvider: NotificationProvider,
    private val dismissedNotificationsRepository: DismissedNotificationsRepository,
    environment: Environment,
    netClientHeader: NetClientHeader
) : ViewModel() {
    private val refreshes = PublishSubject.create<Unit>()

    /**
     * A new refresh drops an incident load still running. A failed load counts as no incidents, so
     * the stream survives, and the incidents of a list are emitted one by one. Announcements with
     * an id already seen during this subscription are dropped.
     */
    val actionNotify: Observable<GlobalNotification> = Observable.merge(
        refreshes.switchMapSingle { incidentProvider.getIncidents().subscribeOn(Schedulers.io()).onErrorReturnItem(emptyList()) }.flatMapIterable { it },
        notificationProvider.notifications.distinct { it.id }
    ).filter { !dismissedNotificationsRepository.isDismissed(it) }

    /**
     * The subject keeps no value, so a refresh sent while nothing observes actionNotify is lost.
     */
    fun onRefresh() = refreshes.onNext(Unit)

    fun onDismissed(notification: GlobalNotification) = dismissedNotificationsRepository.dismiss(notification)
}
