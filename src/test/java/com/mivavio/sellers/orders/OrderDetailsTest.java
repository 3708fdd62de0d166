package com.mivavio.sellers.orders;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.order_details.OrderDetailFragment;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderDetailsTest extends OrdersTestBase {

    @Test
    public void showsSummaryItemsAndFooterThenTheItemsProduct() {
        OrdersOverviewFragment orders = openOrders();
        OrderDetailsActivity details = openOrder(orders, "su1");
        OrderDetailFragment order = shown(details);
        String rows = detailRows(order).toString();
        assertTrue(rows, rows.contains("Order value | 500 THB | Total quantity | 2 | Warehouse | Bangkok store"));
        assertTrue(rows, rows.contains("Napat Srisuk, 99 Silom Road"));
        assertTrue(rows, rows.contains("Cotton T-shirt | Quantity | 2 | Size | M | Colour | Red"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.pending_confirmation_footer_layout).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.order_confirm_self_ship_button).getVisibility());

        tap(order.requireView().findViewById(R.id.recycler_view), "sku1");
        ApprovedProductDetailFragment product = fragment(details, ApprovedProductDetailFragment.class);
        pumpUntil(() -> texts(product.requireView()).containsAll(List.of("Cotton T-shirt", "sku1", "Bangkok store", "20")),
                "the product of sku1 with its stock");

        // su2's steel bottle has a capacity and no size
        String bottle = detailRows(shown(openOrder(orders, "su2"))).toString();
        assertTrue(bottle, bottle.contains("Quantity | 1 | Capacity | 500 ml | Colour | Blue"));
    }
}
