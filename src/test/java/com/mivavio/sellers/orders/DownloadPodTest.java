package com.mivavio.sellers.orders;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DownloadPodTest extends OrdersTestBase {

    @Test
    public void downloadedPodIsSavedAndItsNotificationOpensIt() throws IOException {
        // su8: self-shipped, marked delivered with a proof of delivery (a PNG), listed as processed
        OrdersOverviewFragment orders = openOrders();
        OrderDetailsActivity details = openOrder(orders, "su8");
        click(details, R.id.btn_download_pod_in_delivered_state);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = pumpUntil(() -> Shadows.shadowOf(manager).getAllNotifications().isEmpty() ? null
                : Shadows.shadowOf(manager).getAllNotifications().get(0), "the download notification");

        byte[] pod = Base64.getDecoder().decode(server.data().getAsJsonObject("images").get("pod-su8").getAsString());
        assertArrayEquals(pod, Files.readAllBytes(new File(app().getExternalFilesDir(null), "su8.png").toPath()));
        assertEquals("Proof of delivery downloaded", Shadows.shadowOf(notification).getContentTitle().toString());

        Intent chooser = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        try (InputStream opened = app().getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(pod, opened.readAllBytes());
        }

        // su9's proof (rejected) downloaded next: its notification, in place of su8's, opens su9's file
        tap(list(orders), "See 1 more");
        RecyclerView inTransit = fragment(home, ListOrdersFragment.class).requireView().findViewById(R.id.orders_recycler_view);
        pumpUntil(() -> rows(inTransit).toString().contains("Order ID: su9"), "su9 in transit");
        tap(inTransit, "Order ID: su9");
        OrderDetailsActivity su9 = next(home, OrderDetailsActivity.class);
        waitForDetails(su9, null);
        click(su9, R.id.btn_download_pod_in_rejected_state);
        Notification second = pumpUntil(() -> Shadows.shadowOf(manager).getAllNotifications().get(0) == notification ? null
                : Shadows.shadowOf(manager).getAllNotifications().get(0), "the second download's notification");
        Intent opens = Shadows.shadowOf(second.contentIntent).getSavedIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(opens.getData().toString(), opens.getData().getPath().endsWith("/su9.png"));
    }
}
