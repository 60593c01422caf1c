/*
 * Carries announcements from senders to subscribers through a PublishSubject and records dismissed
 * announcement ids in SharedPreferences. A subscriber receives only what is sent after it
 * subscribes, and nothing is replayed. Dismissal is keyed by id alone, so a notification with the
 * same id but new text still counts as dismissed.
 */
package com.dormeria.plugins.notification

import android.content.SharedPreferences

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

data class GlobalNotification(val id: String, val title: String, val message: String)

interface NotificationProvider {
    val notifications: Observable<GlobalNotification>
}

interface NotificationSender {
    fun send(notification: GlobalNotification)
}

/**
 * The in-app announcement hub: what is sent is passed on to the current subscribers.
 */
class NotificationManager @Inject constructor() : NotificationProvider, NotificationSender {
    private val subject = PublishSubject.create<GlobalNotification>()

    override val notifications: Observable<GlobalNotification> = subject

    override fun send(notification: GlobalNotification) = subject.onNext(notification)
}

class DismissedNotificationsRepository(private val sharedPreferences: SharedPreferences) {
    fun isDismissed(notification: GlobalNotification): Boolean =
        notification.id in sharedPreferences.getStringSet(DISMISSED_IDS, emptySet())!!

    fun dismiss(notification: GlobalNotification) {
        // Builds a new set with plus instead of changing the set getStringSet returned, which is
        // not safe to edit; an id already present leaves the set unchanged.
        val ids = sharedPreferences.getStringSet(DISMISSED_IDS, emptySet())!! + notification.id
        sharedPreferences.edit().putStringSet(DISMISSED_IDS, ids).apply()
    }

    private companion object {
        const val DISMISSED_IDS = "dismissed_notification_ids"
    }
}
