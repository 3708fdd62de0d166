/*
 * Runs a whole draft round. A new product is saved as a draft from AddProductActivity, and the
 * overview then counts it under Drafts. Its see-all tile opens DraftProductListFragment, and
 * tapping the draft reopens AddProductActivity on its first page with the saved fields. After a
 * retitled second save, the test polls the fake server's s1 data until the new title shows among
 * the DRAFT products.
 */
package com.mivavio.sellers.views.product.draft_products;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductFirstFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A product left half done is saved as a draft, found again in the full list of drafts (the
 * overview's last draft tile), reopened with what was entered and saved again; the app's upload
 * round sends the draft (products/saveDraft) as one product.
 */
@Config(qualifiers = "h2000dp")
public class DraftProductTest extends ProductFlowTestBase {

    @Test
    public void savedDraftIsReopenedFromTheDraftListAndEditedFurther() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        PrimaryActivity home = (PrimaryActivity) overview.requireActivity();
        AddProductActivity add = addProduct(overview);
        // The "350" checked on the reopened draft is the price typed here.
        describeProduct(add, "Silk scarf", "350");
        click(add, "Save as draft");
        assertEquals("Product saved as draft", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // two drafts (the seller's Polo shirt and this one), then the tile that lists them all
        assertEquals(3, shownIn(overview, "Drafts"));
        RecyclerView list = overview.requireView().findViewById(R.id.products_list);
        // Child 0 is the Drafts title, 1 and 2 are the drafts and 3 is the see-all tile, counted
        // from the top of the laid-out list.
        list.getChildAt(3).findViewById(R.id.circular_image_view).performClick();
        fragment(home, DraftProductListFragment.class);
        click(home, "Silk scarf");
        AddProductActivity draft = next(home, AddProductActivity.class);
        fragment(draft, AddProductFirstFragment.class);
        // Title, description, category path, visibility and price all come back from the saved
        // draft.
        assertTrue(texts(draft.getWindow().getDecorView()).containsAll(List.of("Silk scarf",
                "Silk scarf from our own workshop.", "T-shirts - Shirts - Fashion", "Public", "350")));
        type(draft, R.id.title, "Silk scarf, hand rolled");
        click(draft, "Save as draft");
        assertTrue(draft.isFinishing());

        // Polls the server data with a bound of 90, returning the DRAFT names once the new title
        // appears.
        List<String> drafts = pumpFor(90, () -> serverProducts("DRAFT").contains("Silk scarf, hand rolled")
                ? serverProducts("DRAFT") : null, "the draft on the server");
        // The order follows the server's product array, seeded draft first. Exactly two names
        // means the second save replaced the draft instead of adding another.
        assertEquals(List.of("Polo shirt", "Silk scarf, hand rolled"), drafts);
    }

    /**
     * Collects the English names of s1's products with the given status, in array order and under
     * the data's lock. A product without a status or an English name makes it throw.
     */
    private List<String> serverProducts(String status) {
        List<String> names = new ArrayList<>();
        synchronized (server.data()) {
            for (JsonElement p : seller("s1").getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                if (status.equals(product.get("status").getAsString())) {
                    names.add(product.getAsJsonObject("name").getAsJsonObject("tuvs").get("en").getAsString());
                }
            }
        }
        return names;
    }
}
