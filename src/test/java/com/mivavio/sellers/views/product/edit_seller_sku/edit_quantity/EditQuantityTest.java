/*
 * Types 8 as the Chiang Mai depot stock for the red SKU on the stock screen and taps update. It
 * then checks the returned details, the server's sku1 stock and that the description is not
 * duplicated.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import androidx.fragment.app.FragmentActivity;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ApprovedProductTestBase;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class EditQuantityTest extends ApprovedProductTestBase {

    @Test
    public void stockTypedForAWarehouseIsSavedAndShownOnTheDetails() {
        EditQuantityDetailFragment stock = openRedStock();
        FragmentActivity home = stock.requireActivity();
        field(stock, "Chiang Mai depot").setText("8");
        stock.requireView().findViewById(R.id.update_button).performClick();

        ApprovedProductDetailFragment details = fragment(home, ApprovedProductDetailFragment.class);
        // The details are ready once "Description" shows; the texts are taken in display order.
        List<String> shown = pumpUntil(() -> texts(details.requireView()).contains("Description")
                ? texts(details.requireView()) : null, "the details again");
        int depot = shown.indexOf("Chiang Mai depot");
        // The depot's value directly follows its label.
        assertEquals(List.of("Chiang Mai depot", "8"), shown.subList(depot, depot + 2));
        // Index 1 of sku1's warehouse stock is the Chiang Mai depot.
        assertEquals(8, sku1Stock(1));
        // The details' view is made again on the way back: one description, not one per view made.
        assertEquals(1, Collections.frequency(shown, "Description"));
    }
}
