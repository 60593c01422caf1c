/*
 * Lists the objects one built dependency graph hands out app-wide: the network stack, auth and
 * profile repositories, formatters, location and permission helpers, push receivers, config
 * strings and RxJava schedulers. Callers that are not injected reach the graph through the
 * companion's static slot, which must be assigned before the first read.
 */
package com.dormeria

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.NetClientHeader
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.fcm.FcmTokenUpdater
import com.dormeria.plugins.mylocation.MyLocationProvider
import com.dormeria.plugins.notification.NotificationProvider
import com.dormeria.plugins.notification.NotificationSender
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRepository
import com.dormeria.plugins.permission.PermissionRequester
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.plugins.servicearea.ServiceAreaCreator
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider
import com.dormeria.plugins.userlanguage.LanguageUpdater
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository
import com.dormeria.ui.formatters.address.AddressFormatter
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.formatters.time.TimeRangeFormatter
import com.dormeria.utils.datetime.TimeOffsetProvider
import com.dormeria.utils.datetime.TimeProvider
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SettingsClient
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import java.util.Locale
import se.gustavkarlsson.koptional.Optional

/**
 * The app-wide services that screens and their own components take from the one graph.
 */
interface BaseComponent {
    fun application(): Application
    fun context(): Context
    fun resources(): Resources
    fun sharedPreferences(): SharedPreferences
    fun netClientHeader(): NetClientHeader
    fun timeProvider(): TimeProvider
    fun timeFormatter(): TimeFormatter
    fun timeRangeFormatter(): TimeRangeFormatter
    fun timeOffsetProvider(): TimeOffsetProvider
    fun moshi(): Moshi
    fun authHeaderProvider(): AuthHeaderProvider
    fun userAuthRepository(): UserAuthRepository
    fun userProfileRepository(): UserProfileRepository
    /**
     * Two accessors return an IokiService, this one and iokiServiceUndecorated. Which object each
     * yields is decided where the graph is built, so callers choose by the accessor name.
     */
    fun iokiService(): IokiService
    fun bootstrapRepository(): BootstrapRepository
    fun tosNotAcceptedProvider(): TosNotAcceptedProvider
    fun appVersionOutdatedProvider(): AppVersionOutdatedProvider
    fun notificationProvider(): NotificationProvider
    fun notificationSender(): NotificationSender
    fun languageUpdater(): LanguageUpdater
    /**
     * The name ties this requester to location permission; the return type is the general
     * PermissionRequester.
     */
    fun locationPermissionRequester(): PermissionRequester
    fun rideObserver(): RideObserver
    fun addressFormatter(): AddressFormatter
    fun vehiclePositionRepository(): VehiclePositionRepository
    fun myLocationProvider(): MyLocationProvider
    fun currentRideRepository(): CurrentRideRepository
    fun permissionRepository(): PermissionRepository
    fun permissionRationaleSuppression(): PermissionRationaleSuppression
    fun serviceAreaCreator(): ServiceAreaCreator
    fun locationRequest(): LocationRequest
    fun settingsClient(): SettingsClient
    /**
     * A set, so any number of receivers may be bound, including none.
     */
    fun fcmMessagingReceivers(): Set<FcmMessagingReceiver>
    fun fcmTokenUpdater(): FcmTokenUpdater
    /**
     * May be empty, so callers must handle the absent case.
     */
    fun environmentText(): Optional<String>
    fun stripePublishableKey(): String
    fun locale(): Locale
    fun iokiServiceUndecorated(): IokiService
    /**
     * Both schedulers share one type, so only the accessor name tells them apart.
     */
    fun computationScheduler(): Scheduler
    fun ioScheduler(): Scheduler

    /**
     * Static holder of the built graph; getInstance() and the instance property read the same
     * field.
     */
    companion object {
        /**
         * Renames the property's Java getter to instance(). Its default name, getInstance(), would
         * clash on the JVM with the explicit getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: BaseComponent

        /**
         * Reading the field before it is assigned throws UninitializedPropertyAccessException, as
         * any lateinit does, so the graph must be set before any caller gets here.
         */
        fun getInstance(): BaseComponent = instance
    }
}
