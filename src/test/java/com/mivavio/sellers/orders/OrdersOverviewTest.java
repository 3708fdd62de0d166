package com.mivavio.sellers.orders;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrdersOverviewTest extends OrdersTestBase {

    @Test
    public void showsEachStatusWithItsFirstOrdersAndRefreshes() {
        OrdersOverviewFragment orders = openOrders();
        List<String> rows = rows(list(orders));
        assertEquals("Awaiting confirmation", sectionOf(rows, "su1"));
        assertEquals("Awaiting pick-up", sectionOf(rows, "su5"));
        assertEquals("Cancelled by seller", sectionOf(rows, "su11"));
        // in transit shows its first three less the one the seller marked delivered, which is listed as processed
        assertEquals("In transit", sectionOf(rows, "su7"));
        assertEquals("Processed", sectionOf(rows, "su8"));
        assertEquals(rows.indexOf("Processed") - 1, rows.indexOf("See 1 more"));

        // the picture of the seller's product (sku1 of p1, an 8x8 image on the CDN) replaces the placeholder
        RecyclerView list = list(orders);
        ImageView picture = list.getChildAt(rows.indexOf(row(rows, "su1"))).findViewById(R.id.order_image);
        pumpUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 8, "the product picture");

        synchronized (server.data()) {
            orderData("su2").addProperty("section", "CANCELLED_BY_BUYER");
        }
        orders.onRefresh();
        pumpUntil(() -> "Cancelled by buyer".equals(sectionOf(rows(list), "su2")), "the refreshed overview");
    }
}
