package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.view.View;

import com.google.gson.JsonParser;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ApprovedProductTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** What the stock screen refuses itself (an empty, too large or decimal value) and what the backend refuses (stock held by orders). */
public class EditQuantityRefusalsTest extends ApprovedProductTestBase {

    @Test
    public void emptyOrTooLargeValuesAreRefusedAndAChangeTheServerRejectsIsShownOnItsSku() {
        EditQuantityDetailFragment stock = openRedStock();
        View update = stock.requireView().findViewById(R.id.update_button);

        field(stock, "Chiang Mai depot").setText("");
        update.performClick();
        assertEquals("This field cannot be empty", ShadowToast.getTextOfLatestToast());

        field(stock, "Chiang Mai depot").setText("99999999999");
        assertEquals("The value is too large", field(stock, "Chiang Mai depot").getError().toString());
        update.performClick();
        assertEquals("The value is too large", ShadowToast.getTextOfLatestToast());
        // a stock is a whole number: a decimal is refused the same way
        field(stock, "Chiang Mai depot").setText("7.5");
        update.performClick();
        assertEquals("The value is too large", ShadowToast.getTextOfLatestToast());
        assertEquals(5, sku1Stock(1));

        // While the screen is open a buyer orders 10 more from Bangkok, where 3 were held already:
        // of the drop from 20 to 5 the backend applies only what leaves the 13 held, and says so.
        synchronized (server.data()) {
            seller("s1").getAsJsonArray("orders").add(JsonParser.parseString(
                    "{'id':'su99','section':'AWAITING_CONFIRMATION','warehouseId':'w1','items':[{'sellerSKUId':'sku1','quantity':10}]}"));
        }
        field(stock, "Chiang Mai depot").setText("8");
        field(stock, "Bangkok store").setText("5");
        update.performClick();
        pumpUntil(() -> field(stock, "Bangkok store").getError() != null, "the rejection shown on sku1");
        assertEquals("Stock cannot go below the quantity in pending orders", field(stock, "Bangkok store").getError().toString());
        assertEquals(13, sku1Stock(0));
        assertEquals(8, sku1Stock(1));
        // what the backend applied is not sent again
        update.performClick();
        assertEquals("No changes to save", ShadowToast.getTextOfLatestToast());
        assertEquals(8, sku1Stock(1));
    }
}
