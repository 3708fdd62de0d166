package com.mivavio.sellers.orders;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mivavio.sellers.R;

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
        OrderDetailsActivity details = openOrder(openOrders(), "su8");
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
    }
}
