package com.mivavio.sellers.orders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.order_cancel.OrderCancelFragment;
import com.mivavio.sellers.orders.order_cancel.OrderDeclineDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DeclineOrderTest extends OrdersTestBase {

    @Test
    public void declineSetsTheStockLeftInTheOrdersWarehouse() {
        OrderDetailsActivity details = openOrder(openOrders(), "su1");
        click(details, R.id.order_cancel_button);
        OrderDeclineDialog dialog = fragment(details, OrderDeclineDialog.class);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OrderCancelFragment cancel = fragment(details, OrderCancelFragment.class);
        // su1 holds 2 of sku1 from w1 (20 there): the seller has 1 left at most, so 19 go
        tap(cancel.requireView().findViewById(R.id.order_list), "Edit stock");
        click(details, R.id.order_stock_update);

        pumpUntil(() -> details.getString(R.string.order_cancelled_msg)
                .equals(((TextView) details.findViewById(R.id.cancel_order_title)).getText().toString()), "the cancelled order");
        assertEquals(View.GONE, details.findViewById(R.id.order_stock_update).getVisibility());
        assertEquals("CANCELLED_BY_SELLER", order("su1").get("section").getAsString());
        synchronized (server.data()) {
            JsonArray stock = productData("p1").getAsJsonArray("sellerSKUs").get(0).getAsJsonObject().getAsJsonArray("warehouseQuantities");
            assertEquals(1, stock.get(0).getAsJsonObject().get("apparentQuantity").getAsInt());
            assertEquals(5, stock.get(1).getAsJsonObject().get("apparentQuantity").getAsInt());
        }
    }
}
