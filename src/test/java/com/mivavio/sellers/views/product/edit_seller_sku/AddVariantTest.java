/*
 * Adds a colour from Steel bottle's stock screen. The first Edit on the details opens
 * EditQuantityFragment, Add colour leads through the colour picker to AddSellerSKUsFragment, and
 * the 1 l capacity gets a price and a stock. The first Finish is refused for a missing picture.
 * After the picture is added, Finish saves and returns to the details, and the test polls the
 * server until p2 reaches version 2.
 */
package com.mivavio.sellers.views.product.edit_seller_sku;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.add_seller_sku.AddSellerSKUsFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A colour added to a live product (p2) from its stock screen: the colour, then its capacity with
 * price and stock, then its picture; the product goes for approval with the new SKU and the seller
 * is back on its details.
 */
@Config(qualifiers = "h2000dp")
public class AddVariantTest extends ProductFlowTestBase {

    @Test
    public void colourAddedFromTheStockScreenIsSentForApproval() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        PrimaryActivity home = (PrimaryActivity) overview.requireActivity();
        click(overview.requireView(), "Steel bottle", 0);
        click(home, "Edit", 0); // the variants' stock
        fragment(home, EditQuantityFragment.class);
        click(home, "Add colour");
        // Index 0 is the colour that appears as Red with vpc-red in the sent SKU.
        pickColour(home, 0);
        click(home, "Continue");
        fragment(home, AddSellerSKUsFragment.class);
        click(home, "Select Capacity");
        List<TextView> fields = new ArrayList<>();
        fieldsOf(home.getWindow().getDecorView(), fields);
        fields.get(3).setText("410"); // 1 l: price, then stock per warehouse
        // Index 5 is 1 l's stock for w2, the second warehouse. Field 4, w1's stock, is left empty,
        // and the exact JSON below shows that it sends no entry.
        fields.get(5).setText("4");
        click(home, "Continue");
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(List.of("Red", "1 l (410.0 THB, 4)")));
        click(home, "Finish");
        // Finish checks that each new colour has a picture before saving, and names the colour
        // that lacks one.
        assertEquals("Please add an image for Red", ShadowToast.getTextOfLatestToast());
        addSkuPicture(home);
        click(home, "Finish");
        assertEquals("Product saved", ShadowToast.getTextOfLatestToast());
        fragment(home, ApprovedProductDetailFragment.class);

        JsonObject sent = pumpFor(90, () -> serverProduct("productId", "p2").get("version").getAsInt() == 2
                ? serverProduct("productId", "p2") : null, "p2 with its new colour");
        assertEquals("APPROVAL_SUBMISSION_PENDING", sent.get("status").getAsString());
        JsonObject red = sent.getAsJsonArray("sellerSKUs").get(1).getAsJsonObject();
        assertEquals("{\"P\":\"vpc-1l\",\"C\":{\"colorChoiceId\":\"vpc-red\"}}", red.get("variantParameterChoices").toString());
        // This flow sends the amount in the SKU's single price field, 410.
        assertEquals(410, red.getAsJsonObject("price").get("amount").getAsInt());
        // Exact match: only w2, with apparent quantity 4 and quantity 0.
        assertEquals("[{\"warehouseId\":\"w2\",\"apparentQuantity\":4,\"quantity\":0,\"warehouseStatus\":\"ACTIVE\"}]",
                red.get("warehouseQuantities").toString());
    }
}
