package com.mivavio.sellers.views.product.edit_product;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A product the reviewers sent back (p3, "add a photo of the label") opens from its section with
 * their message over every screen; the seller adds the photo and saves, and the app sends the
 * product again, on the version the server gave it.
 */
@Config(qualifiers = "h2000dp")
public class NeedsActionTest extends ProductFlowTestBase {

    @Test
    public void productNeedingActionOpensWithTheMessageAndIsSentAgain() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        PrimaryActivity home = (PrimaryActivity) overview.requireActivity();
        click(overview.requireView(), "Linen shirt", 0);
        EditProductActivity edit = next(home, EditProductActivity.class);
        TextView message = edit.findViewById(R.id.product_needs_action_text);
        assertTrue(message.isShown());
        assertEquals("Please add a photo of the label.", message.getText().toString());

        click(edit, "Continue");
        addSkuPicture(edit);
        // the card shows the product's photo and the new one, then the tile to add more
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.horizontal_image_scroll)).getAdapter().getItemCount());
        click(edit, "Continue");
        click(edit, "Continue");
        click(edit, "Finish");
        // the product was sent with its weight only: both are asked for now
        assertEquals("Please enter a valid length", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.dimensions_length, "70");
        type(edit, R.id.dimensions_breadth, "50");
        type(edit, R.id.dimensions_height, "1");
        click(edit, "Finish");
        assertTrue(edit.isFinishing());
        assertEquals("Product saved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shownIn(overview, "Needs action"));
        assertEquals(1, shownIn(overview, "Uploading"));

        JsonObject sent = pumpFor(90, () -> serverProduct("productId", "p3").get("version").getAsInt() == 2
                ? serverProduct("productId", "p3") : null, "p3 sent again");
        assertEquals("APPROVAL_SUBMISSION_PENDING", sent.get("status").getAsString());
        assertEquals(2, sent.getAsJsonArray("sellerSKUs").get(0).getAsJsonObject().getAsJsonArray("images").size());
    }
}
