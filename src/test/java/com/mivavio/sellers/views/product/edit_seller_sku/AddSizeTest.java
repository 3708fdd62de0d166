package com.mivavio.sellers.views.product.edit_seller_sku;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ApprovedProductTestBase;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A size added to a colour of a live product from the colour's stock (p1, Red, size S): saved at
 * once for approval with the colour's picture, and the seller is back on the details.
 */
public class AddSizeTest extends ApprovedProductTestBase {

    @Test
    public void sizeAddedToAColourIsSentForApproval() throws Exception {
        EditQuantityDetailFragment stock = openRedStock();
        FragmentActivity home = stock.requireActivity();
        click(home, "Add sizes");
        // sizes S and L are left to add; S's stock at the Bangkok store
        ((TextView) home.findViewById(R.id.et_value)).setText("7");
        click(home, "Finish");
        assertEquals("Product saved", ShadowToast.getTextOfLatestToast());
        fragment(home, ApprovedProductDetailFragment.class);

        JsonObject sent = pumpFor(90, () -> serverProduct("productId", "p1").get("version").getAsInt() == 2
                ? serverProduct("productId", "p1") : null, "p1 with its new size");
        assertEquals("APPROVAL_SUBMISSION_PENDING", sent.get("status").getAsString());
        assertEquals(3, sent.getAsJsonArray("sellerSKUs").size());
        JsonObject small = null;
        for (JsonElement sku : sent.getAsJsonArray("sellerSKUs")) {
            if (sku.toString().contains("vpc-s\"")) small = sku.getAsJsonObject();
        }
        assertEquals("vpc-red", small.getAsJsonObject("variantParameterChoices").getAsJsonObject("C").get("colorChoiceId").getAsString());
        assertEquals("[\"img-shirt-red\"]", small.get("images").toString());
        assertEquals(7, small.getAsJsonArray("warehouseQuantities").get(0).getAsJsonObject().get("apparentQuantity").getAsInt());
    }
}
