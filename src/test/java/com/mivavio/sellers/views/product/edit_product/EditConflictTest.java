/*
 * Raises p2's version on the fake server to 2, edits Steel bottle through EditProductActivity and
 * returns to Products. It then polls until the server's refusal message shows among the products
 * needing action. Finally it confirms that the server kept the old title.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.google.gson.JsonElement;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A live product changed elsewhere since the app learnt of it: the server refuses the seller's
 * edit of the older version, and the app lists the product as needing action with the server's
 * message instead of sending it again.
 */
@Config(qualifiers = "h2000dp")
public class EditConflictTest extends ProductFlowTestBase {

    @Test
    public void editOfAnOlderVersionComesBackAsNeedingAction() throws Exception {
        // Finds p2 by productId and sets its version to 2 before the Products tab opens.
        synchronized (server.data()) {
            for (JsonElement p : seller("s1").getAsJsonArray("products")) {
                if ("p2".equals(p.getAsJsonObject().get("productId").getAsString())) p.getAsJsonObject().addProperty("version", 2);
            }
        }
        ProductsOverviewFragment overview = productsTab();
        PrimaryActivity home = (PrimaryActivity) overview.requireActivity();
        // At first only the seeded p3 needs action.
        assertEquals(1, shownIn(overview, "Needs action"));
        click(overview.requireView(), "Steel bottle", 0);
        // Index 1 is the product details' Edit button; index 0 belongs to the variants.
        click(home, "Edit", 1);
        EditProductActivity edit = next(home, EditProductActivity.class);
        type(edit, R.id.title, "Steel bottle, double walled");
        // Three Continue taps move through the earlier pages to the one with the dimension fields.
        click(edit, "Continue");
        click(edit, "Continue");
        click(edit, "Continue");
        type(edit, R.id.dimensions_length, "8");
        type(edit, R.id.dimensions_breadth, "8");
        type(edit, R.id.dimensions_height, "25");
        click(edit, "Finish");
        assertTrue(edit.isFinishing());

        home.onBackPressed();
        click(home, "Products");
        ProductsOverviewFragment products = fragment(home, ProductsOverviewFragment.class);
        pumpFor(90, () -> withText(products.requireView(), "This product was changed elsewhere. Please edit it again."),
                "the server's refusal among the products needing action");
        // Now two products need action: p3 and the refused p2.
        assertEquals(2, shownIn(products, "Needs action"));
        // The refused edit left the server's English title unchanged.
        assertEquals("Steel bottle", serverProduct("productId", "p2").getAsJsonObject("name").getAsJsonObject("tuvs").get("en").getAsString());
    }
}
