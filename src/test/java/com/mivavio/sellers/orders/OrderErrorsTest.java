package com.mivavio.sellers.orders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.stubs.server.BackendServer;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderErrorsTest extends OrdersTestBase {

    @Test
    public void failedRefreshOffersRetryInASnackbar() throws IOException {
        OrdersOverviewFragment orders = openOrders();
        int port = server.port();
        server.stop();
        orders.onRefresh();
        TextView retry = pumpUntil(() -> home.findViewById(com.google.android.material.R.id.snackbar_action), "the snackbar");
        assertEquals("Retry", retry.getText().toString());

        server = new BackendServer().start(port);
        synchronized (server.data()) {
            orderData("su2").addProperty("section", "CANCELLED_BY_BUYER");
        }
        retry.performClick();
        pumpUntil(() -> "Cancelled by buyer".equals(sectionOf(rows(list(orders)), "su2")), "the overview after retry");
    }

    @Test
    public void proofOfDeliveryOverTheLimitIsRefused() {
        OrderDetailsActivity details = openOrder(openOrders(), "su6");
        ShadowActivity.IntentForResult chooser = choosePod(details);
        // a 26 MB document (the limit is 25 MB)
        Uri document = Uri.parse("content://com.android.providers.downloads.documents/document/26");
        Shadows.shadowOf(app().getContentResolver()).registerInputStream(document, new Zeros(26 << 20));
        Shadows.shadowOf(details).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(document));

        toastShows(details, "The file must not be larger than 25 MB");
        assertEquals("PENDING_POD_UPLOAD", order("su6").get("subStatus").getAsString());
        assertEquals(View.VISIBLE, details.findViewById(com.mivavio.sellers.R.id.in_transit_footer_layout).getVisibility());
    }

    @Test
    public void declineKeepsTheStockThatPendingOrdersHold() {
        // su2 holds the only 1 of sku3 it ordered, so all 30 in w1 would go; su5 (awaiting pick-up) holds 2 of them
        OrderDetailsActivity details = openOrder(openOrders(), "su2");
        RecyclerView items = decline(details);
        click(details, com.mivavio.sellers.R.id.order_stock_update);

        String row = waitForCancelled(details, items).get(0);
        assertTrue(row, row.endsWith("Updated stock: 2 | Stock cannot go below the quantity in pending orders"));
    }

    /** A stream of that many zero bytes. */
    private static final class Zeros extends InputStream {
        private int left;

        Zeros(int size) {
            left = size;
        }

        @Override
        public int read() {
            return left-- > 0 ? 0 : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            if (left <= 0) return -1;
            int n = Math.min(len, left);
            java.util.Arrays.fill(b, off, off + n, (byte) 0);
            left -= n;
            return n;
        }
    }
}
