package com.mivavio.sellers.orders;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConfirmOrderTest extends OrdersTestBase {

    @Test
    public void confirmedOrdersMoveToTheirNextSection() {
        OrdersOverviewFragment orders = openOrders();
        OrderDetailsActivity details = openOrder(orders, "su1");
        proceed(details, R.id.order_confirm_mivavio_button);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ready_for_dispatch_footer_layout).getVisibility());
        assertEquals("MARKETPLACE_FULFILLED", order("su1").get("fulfilmentProcess").getAsString());

        details = openOrder(orders, "su2");
        proceed(details, R.id.order_confirm_self_ship_button);
        assertEquals(View.VISIBLE, details.findViewById(R.id.self_ship_footer_layout).getVisibility());
        assertEquals("AWAITING_SELF_SHIP", order("su2").get("section").getAsString());

        pumpUntil(() -> "Awaiting self-shipping".equals(sectionOf(rows(list(orders)), "su2"))
                && "Awaiting ready for dispatch".equals(sectionOf(rows(list(orders)), "su1")), "the overview with both moved");
    }
}
