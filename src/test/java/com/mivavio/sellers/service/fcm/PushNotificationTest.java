/*
 * Follows one push from delivery to the order screen. A notification with a link is handed to the
 * messaging service, and the posted notification's channel, title and text are checked. Its
 * content intent is then fired, and the intent it starts is fed to a fresh launcher. The launcher
 * ends on home, which then starts the order details screen for the linked unit.
 */
package com.mivavio.sellers.service.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.orders.OrderDetailsActivity;
import com.mivavio.sellers.orders.order_details.OrderDetailData;
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class PushNotificationTest extends AppTestBase {

    @Test
    public void pushShowsOnItsChannelAndOpeningItLeadsToTheOrder() throws Exception {
        signedInAs("s1", "key-s1", "THA", "en");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        pumpUntil(() -> manager.getNotificationChannel("Notifications"), "the app's notification channel");

        // as the push service delivers a message to the app's service
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The data map is empty and the notification's third argument is the link itself, so here
        // the link can come only from the notification.
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), new RemoteMessage.Notification(
                "New order", "Order su1 waits for you", server.baseUrl() + "web/orders/su1", null, null, null, null, null)));

        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Notifications", shown.getChannelId());
        assertEquals("New order", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Order su1 waits for you", shown.extras.getString(Notification.EXTRA_TEXT));

        // send() runs the pending intent; Robolectric records the activity it would start on the
        // application's shadow instead of launching it, so the next lines pick that intent up and
        // build the launcher from it by hand.
        shown.contentIntent.send();
        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        PrimaryActivity home = next(Robolectric.buildActivity(LauncherActivity.class, opened).setup().get(), PrimaryActivity.class);
        // Home starts the order screen after it is up, so its next started activity is polled
        // rather than read once.
        Intent order = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the linked order");
        // Both the target class and the unit id are asserted, so landing on another screen with
        // the same extra would still fail.
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("su1", ((OrderDetailData) order.getSerializableExtra("ORDER_DETAIL_DATA")).getShippableUnitId());
    }
}
