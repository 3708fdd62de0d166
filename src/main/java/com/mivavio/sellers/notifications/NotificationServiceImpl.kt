/*
 * Sets up notification channel groups and channels and posts notifications through a
 * NotificationManager fetched once at construction. Channel setup runs only on Android 8.0 and
 * later. It chains each NotificationGroupType into a group step followed by that group's channels,
 * runs the chain on the computation scheduler and reports failures to CrashReportingManager.
 * showNotification builds a NotificationCompat notification with the given PendingIntent. When the
 * notification is null it reports a NotificationParsingException instead.
 */
package com.mivavio.sellers.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.mivavio.sellers.R
import com.mivavio.sellers.notifications.data.Notification
import com.mivavio.sellers.notifications.data.NotificationGroupType
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.views.util.ObservableUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import rx.functions.Func0

@Singleton
class NotificationServiceImpl @Inject constructor(
    val context: Context,
    val envProperties: EnvProperties,
    val crashReportingManager: CrashReportingManager
) : NotificationService {

    companion object {
        const val TAG = "NotificationService"

        class CreateNotificationChannelException(message: String?) : Exception(message)

    }

    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun createNotificationChannelsCompat() {
        // Channels and channel groups exist only from API 26, so older versions skip setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        // Each forEach pass wraps the chain built so far in another flatMap, so types A then B run
        // as group A, channels A, group B, channels B. An error in any step stops the steps after
        // it and goes to the error handler.
        var observable = Observable.just(Unit)
        NotificationGroupType.values().forEach { type ->
            observable = observable.flatMap {
                createNotificationGroupType(type)
                    .flatMap { createNotificationChannelsForGroup(type) }
            }
        }
        // The subscription starts at once on the computation scheduler, so the caller returns
        // before setup finishes; the returned Disposable is not kept.
        observable
            .subscribeOn(Schedulers.computation())
            .subscribe(
                {
                    Log.d(TAG, "Successfully created notification channels!")
                },
                {
                    Log.e(TAG, "Notification channels creation failed with message: ${it.message}", it.cause)
                    crashReportingManager.handledException(CreateNotificationChannelException(it.message))
                })
    }

    @TargetApi(Build.VERSION_CODES.O)
    internal fun createNotificationChannelsForGroup(groupType: NotificationGroupType): Observable<Unit> {
        return ObservableUtil.createWithTryCatch(Func0 {
            val channels = groupType.getNotificationChannels()
            for (notificationChannel in channels) {
                val importance = notificationChannel.importance.importance
                val channel = NotificationChannel(
                    notificationChannel.channelId,
                    context.getString(notificationChannel.channelName),
                    importance
                )
                channel.enableVibration(notificationChannel.enableVibration)
                // NotificationManager treats a channel id that already exists as an update, so
                // running setup again is allowed.
                notificationManager.createNotificationChannel(channel)
            }
        })
    }

    @TargetApi(Build.VERSION_CODES.O)
    internal fun createNotificationGroupType(groupType: NotificationGroupType): Observable<Unit> {
        return ObservableUtil.createWithTryCatch(Func0 {
            notificationManager
                .createNotificationChannelGroup(
                    NotificationChannelGroup(
                        groupType.groupId,
                        context.getString(groupType.groupName)
                    )
                )
        })
    }

    override fun showNotification(notification: Notification?, pendingIntent: PendingIntent) {
        if (notification != null) {
            val notificationBuilder: NotificationCompat.Builder

            // Color.parseColor accepts #RRGGBB or #AARRGGBB, so #FF0000 becomes 0xFFFF0000. It
            // throws on other text and on null.
            var color = 0
            try {
                color = Color.parseColor(notification.color)
            } catch (exception: Exception) {
                // an invalid or missing color leaves the default of 0
            }

            // setAutoCancel(true) removes the notification once the user taps it and the
            // PendingIntent is sent.
            notificationBuilder = NotificationCompat.Builder(context)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(color)
                .setContentIntent(pendingIntent)
                .setSound(notification.sound)
                .setAutoCancel(true)

            // The channel is left unset when null; on Android 8.0 and later the system does not
            // show a notification without a valid channel.
            notification.channelId?.let {
                notificationBuilder.setChannelId(it)
            }

            // Priority only affects devices below Android 8.0; from then on the channel's
            // importance decides.
            notification.priority?.let {
                notificationBuilder.setPriority(it)
            }

            val notificationBuilt = notificationBuilder.build()
            // The id is always 0, so the tag alone identifies the notification. A second
            // notification with tag A replaces the first, and notifications with a null tag
            // replace each other.
            notificationManager.notify(notification.tag, 0, notificationBuilt)

        } else {
            crashReportingManager.handledException(NotificationParsingException())
        }
    }
}
