package com.mivavio.sellers.service.fcm.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivavio.sellers.dagger.AppInjector
import com.mivavio.sellers.notifications.NotificationService
import com.mivavio.sellers.notifications.data.Notification
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.fcm.api.UpdateFcmToken
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase
import com.mivavio.sellers.views.launcher.LauncherActivity
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

  companion object {
    const val TAG = "FCMListenerService"
  }

  @Inject lateinit var crashReportingManager: CrashReportingManager
  @Inject lateinit var fcmTokenSyncUseCase: FcmTokenSyncUseCase
  @Inject lateinit var notificationService: NotificationService
  @Inject lateinit var envProperties: EnvProperties
  @Inject lateinit var context: Context

  override fun onCreate() {
    // Fills the lateinit fields; every callback below reads them, so this must run first.
    AppInjector.component(application).inject(this)
  }

  /**
   * Called when a new FCM token is received. The token is synced, and an
   * empty token is recorded as a handled exception.
   */
  override fun onNewToken(token: String) {
    Log.d(TAG, token)
    // The token is synced even when empty; the empty case is only reported afterwards.
    syncFcmRegistration(token)
    if (token.isEmpty()) {
      crashReportingManager.handledException(EmptyFcmTokenException)
    }
  }

  /**
   * Shows a notification for the received message using the NotificationService.
   * Any failure is reported as a handled exception.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    try {
      Log.d(TAG, "RemoteMessage received with notification: " + remoteMessage.notification + " and data: " + remoteMessage.data)
      showForegroundPushNotification(remoteMessage)
    } catch (exception: Exception) {
      val messageProcessingException = FcmMessageProcessingException(exception.message)
      Log.e(TAG, messageProcessingException.message, messageProcessingException)
      crashReportingManager.handledException(messageProcessingException)
    }
  }

  /**
   * User has received a notification while the app is in the foreground.
   */
  private fun showForegroundPushNotification(remoteMessage: RemoteMessage) {
    Notification.fromRemoteMessage(remoteMessage).apply {
      val intent = Intent(context, LauncherActivity::class.java)
      // Falls back to the WEB_URL property when no notification was built or it has no click
      // action.
      val deepLinkUri = this?.clickAction ?: envProperties.getProperty(EnvProperties.WEB_URL)
      intent.data = Uri.parse(deepLinkUri)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // FLAG_ONE_SHOT lets this pending intent fire only once.
      val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
      notificationService.showNotification(this, pendingIntent)
    }
  }

  /**
   * Sends the FCM token through the FcmTokenSyncUseCase.
   */
  private fun syncFcmRegistration(token: String) {
    // The completion callback is empty, so the sync result is ignored.
    fcmTokenSyncUseCase.get(UpdateFcmToken(token)) {
    }
  }
}
