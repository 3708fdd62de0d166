/*
 * Opens the dashboard, taps the stock button on the first top-selling product and checks that the
 * quantity editor lists that product's SKUs by colour, with their sizes and units.
 */
package com.mivavio.sellers.views.seller_dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class TopSellerStockTest extends NavDrawerTestBase {

    @Test
    public void stockButtonOpensTheProductsSkuQuantities() {
        View dashboard = openHome("s1", "THA");
        // The top-seller list fills after the dashboard loads; this waits until at least one row
        // is laid out.
        RecyclerView topSellers = pumpUntil(() -> {
            RecyclerView list = dashboard.findViewById(R.id.recycler_view_most_popular_products);
            return list.getChildCount() > 0 ? list : null;
        }, "the top sellers");
        topSellers.getChildAt(0).findViewById(R.id.add_quantity).performClick();

        // The quantity editor opens inside the same home activity and loads its SKUs after it
        // appears.
        View stock = fragment(home, EditQuantityFragment.class).requireView();
        List<String> shown = pumpUntil(() -> texts(stock).contains("Red") ? texts(stock) : null, "the SKU quantities");
        assertTrue(shown.toString(), shown.containsAll(List.of("Cotton T-shirt", "Red", "1 Sizes, 25 Units", "Blue", "1 Sizes, 10 Units")));
    }
}
