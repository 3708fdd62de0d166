/*
 * Switches s1 to differential B2B pricing, then edits Steel bottle from its details through
 * EditProductActivity. The edit is a new title, an added red colour in 1 l with price and stock, a
 * picture, an MOQ tier and dimensions. After Finish the test polls the fake server until p2
 * reaches version 2, and then checks the JSON that was sent.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A live product (p2) edited from its details: a new title, a new colour with its capacity,
 * stock and picture, an MOQ price and the dimensions; the app sends the new version for approval.
 */
@Config(qualifiers = "h2000dp")
public class EditLiveProductTest extends ProductFlowTestBase {

    @Test
    public void liveProductIsEditedAndItsNewVersionSent() throws Exception {
        synchronized (server.data()) {
            // Set before the Products tab opens, so the seller data the app loads already carries
            // this strategy.
            seller("s1").getAsJsonObject("b2bDetails").addProperty("pricingStrategy", "HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING");
        }
        ProductsOverviewFragment overview = productsTab();
        PrimaryActivity home = (PrimaryActivity) overview.requireActivity();
        click(overview.requireView(), "Steel bottle", 0);
        click(home, "Edit", 1); // the product details' (the first is the variants')
        EditProductActivity edit = next(home, EditProductActivity.class);
        type(edit, R.id.title, "Steel bottle, double walled");
        click(edit, "Continue");
        // The variants page first lists the existing Blue 500 ml SKU.
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(List.of("Edit variants", "Blue", "500 ml")));
        click(edit, "Continue");

        // Waits until the page for adding variants has rendered before tapping its placeholder.
        pumpUntil(() -> withText(edit.getWindow().getDecorView(), "Add new colour"), "the variants to add");
        edit.findViewById(R.id.placeholder).performClick();
        // The first colour in the picker is the one the later assertions see as Red with vpc-red.
        pickColour(edit, 0);
        click(edit, "Continue");
        click(edit, "Select Capacity");
        // price and stock per warehouse of each capacity: 500 ml, then 1 l
        List<TextView> fields = new ArrayList<>();
        fieldsOf(edit.getWindow().getDecorView(), fields);
        // Indices 3 and 4 are 1 l's price and stock, which the summary "1 l (420.0 THB, 6)"
        // confirms.
        fields.get(3).setText("420");
        fields.get(4).setText("6");
        click(edit, "Continue");
        // Each summary reads as capacity, then price with one decimal, then stock.
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(List.of("Red", "1 l (420.0 THB, 6)")));
        addSkuPicture(edit);
        click(edit, "Continue");

        click(edit, "Add a minimum order quantity and price");
        // MOQ 2 at 350; the sent SKU carries this MOQ under B2B_THA.
        type(edit, R.id.moq, "2");
        type(edit, R.id.price, "350");
        click(edit, "Continue");
        type(edit, R.id.dimensions_length, "8");
        type(edit, R.id.dimensions_breadth, "8");
        type(edit, R.id.dimensions_height, "25");
        click(edit, "Finish");
        assertTrue(edit.isFinishing());
        assertEquals("Product saved", ShadowToast.getTextOfLatestToast());

        // A version of 2 signals that the edited product has reached the server.
        JsonObject sent = pumpFor(90, () -> serverProduct("productId", "p2").get("version").getAsInt() == 2
                ? serverProduct("productId", "p2") : null, "the new version of p2");
        assertEquals("APPROVAL_SUBMISSION_PENDING", sent.get("status").getAsString());
        assertEquals("Steel bottle, double walled", sent.getAsJsonObject("name").getAsJsonObject("tuvs").get("en").getAsString());
        // Two SKUs: the original Blue one and the new red 1 l.
        assertEquals(2, sent.getAsJsonArray("sellerSKUs").size());
        JsonObject red = sent.getAsJsonArray("sellerSKUs").get(1).getAsJsonObject();
        // The comparison is on the JSON string, so key order P then C matters as well as the
        // values.
        assertEquals("{\"P\":\"vpc-1l\",\"C\":{\"colorChoiceId\":\"vpc-red\"}}", red.get("variantParameterChoices").toString());
        assertEquals(6, red.getAsJsonArray("warehouseQuantities").get(0).getAsJsonObject().get("apparentQuantity").getAsInt());
        assertEquals(1, red.getAsJsonArray("images").size());
        assertEquals(2, red.getAsJsonObject("prices").getAsJsonObject("B2B_THA").get("moq").getAsInt());
        // The typed height 25 is stored as the string "h" in the seller-entered dimensions.
        assertEquals("25", red.getAsJsonObject("attributes").getAsJsonObject("SELLER_ENTERED_DIMENSIONS").get("h").getAsString());
    }
}
