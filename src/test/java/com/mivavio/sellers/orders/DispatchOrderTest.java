package com.mivavio.sellers.orders;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DispatchOrderTest extends OrdersTestBase {

    @Test
    public void readyForDispatchAndSelfShipInTransit() {
        OrdersOverviewFragment orders = openOrders();
        OrderDetailsActivity details = openOrder(orders, "su4");
        proceed(details, R.id.ready_for_dispatch);
        assertEquals("PICKUP_SCHEDULED", order("su4").get("section").getAsString());

        details = openOrder(orders, "su3");
        proceed(details, R.id.mark_in_transit_button);
        assertEquals("IN_TRANSIT", order("su3").get("section").getAsString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.in_transit_footer_layout).getVisibility());
    }
}
