/*
 * Drives the Firebase messaging service's message handler directly, then the launcher, to check
 * three routes by which a push's link reaches the seller: a data-only message, a notification with
 * no link of its own, and a tray tap that hands the launcher the message data as intent extras.
 * The notification manager's shadow shows what was posted. The saved intent behind a
 * notification's content intent shows where tapping it would lead.
 */
package com.mivavio.sellers.service.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.orders.order_details.OrderDetailData;
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class PushBranchesTest extends AppTestBase {

    /**
     * A message without a notification part shows nothing; a notification without a click action
     * links to its data's deepLink; and one the system tray showed while the app was away opens the
     * launcher with the message's data, whose deepLink leads the seller on.
     */
    @Test
    public void linkComesFromTheDataWhenTheNotificationHasNone() throws Exception {
        signedInAs("s1", "key-s1", "THA", "en");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the app to create the Notifications channel before any message is handled.
        pumpUntil(() -> manager.getNotificationChannel("Notifications"), "the app's notification channel");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        String link = server.baseUrl() + "web/orders/su2";

        // The notification part is null, so this message has only data and the manager must stay
        // empty.
        service.onMessageReceived(new RemoteMessage(Map.of("deepLink", link), null));
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());

        // The title and body are set but the third argument, the link, is null, so the content
        // intent has to take its URI from the data's deepLink.
        service.onMessageReceived(new RemoteMessage(Map.of("deepLink", link), new RemoteMessage.Notification(
                "Order su2", "Waits for you", null, null, null, null, null, null)));
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Uri.parse(link), Shadows.shadowOf(shown.contentIntent).getSavedIntent().getData());

        // Stands in for the system tray's tap: the data keys arrive as extras on a launcher
        // intent, not through onMessageReceived.
        Intent fromTray = new Intent(app(), LauncherActivity.class).putExtra("deepLink", link);
        PrimaryActivity home = next(Robolectric.buildActivity(LauncherActivity.class, fromTray).setup().get(), PrimaryActivity.class);
        // Home starts the order screen some time after it is up, so its next started activity is
        // polled. The serialized ORDER_DETAIL_DATA must carry su2, the link's last segment.
        Intent order = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the linked order");
        assertEquals("su2", ((OrderDetailData) order.getSerializableExtra("ORDER_DETAIL_DATA")).getShippableUnitId());
    }
}
