/*
 * Opens the Products tab, taps the drafts section's see-all tile and checks that the full draft
 * list shows the seeded draft with its price.
 */
package com.mivavio.sellers.views.product.draft_products;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class DraftProductListTest extends ProductFlowTestBase {

    @Test
    public void draftSectionsSeeAllTileListsTheDrafts() {
        ProductsOverviewFragment overview = productsTab();
        FragmentActivity home = overview.requireActivity();
        RecyclerView list = overview.requireView().findViewById(R.id.products_list);
        // The Drafts title, the draft p5, then the tile that opens all drafts.
        RecyclerView.ViewHolder seeAll = pumpUntil(() -> list.findViewHolderForAdapterPosition(2), "the drafts' see-all tile");
        seeAll.itemView.findViewById(R.id.circular_image_view).performClick();

        DraftProductListFragment drafts = fragment(home, DraftProductListFragment.class);
        // Waits for the list to load before checking the price, which shows in the same list.
        pumpUntil(() -> texts(drafts.getListView()).contains("Polo shirt"), "the draft in the list");
        assertTrue(texts(drafts.getListView()).toString(), texts(drafts.getListView()).contains("300 THB"));
    }
}
