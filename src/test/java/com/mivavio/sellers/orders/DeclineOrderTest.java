package com.mivavio.sellers.orders;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.mivavio.sellers.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DeclineOrderTest extends OrdersTestBase {

    @Test
    public void declineSetsTheStockLeftInTheOrdersWarehouse() {
        OrderDetailsActivity details = openOrder(openOrders(), "su1");
        RecyclerView items = decline(details);
        // su1 holds 2 of sku1 from w1 (20 there): the seller has 1 left at most, so a typed 7 is
        // put back to 1 and 19 go
        tap(items, "Edit stock");
        EditText quantity = items.getChildAt(0).findViewById(R.id.quantity_box);
        quantity.setText("7");
        assertEquals("1", quantity.getText().toString());
        // an emptied box steps up from the least
        quantity.setText("");
        items.getChildAt(0).findViewById(R.id.increment_btn).performClick();
        assertEquals("1", quantity.getText().toString());
        click(details, R.id.order_stock_update);

        String row = waitForCancelled(details, items).get(0);
        assertTrue(row, row.endsWith("Updated stock: 1"));
        assertEquals(View.GONE, details.findViewById(R.id.order_stock_update).getVisibility());
        assertEquals("CANCELLED_BY_SELLER", order("su1").get("section").getAsString());
        synchronized (server.data()) {
            JsonArray stock = productData("p1").getAsJsonArray("sellerSKUs").get(0).getAsJsonObject().getAsJsonArray("warehouseQuantities");
            assertEquals(1, stock.get(0).getAsJsonObject().get("apparentQuantity").getAsInt());
            assertEquals(5, stock.get(1).getAsJsonObject().get("apparentQuantity").getAsInt());
        }
    }
}
