package com.mivavio.sellers.views.product.products_overview;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ProductFlowTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Products tab of a signed-in seller. The start's feed read (LOAD_DATA) saves each product
 * through ProductService or ApprovedProductService into the USER realm that RealmDBService hands
 * out, and the overview's sources find them there by status; pull to refresh reads the feed again.
 */
@Config(qualifiers = "h1200dp")
public class ProductsOverviewTest extends ProductFlowTestBase {

    @Test
    public void sectionsShowSeededProductsByStatusAndRefreshBringsReviews() {
        ProductsOverviewFragment overview = productsTab();
        View list = overview.requireView().findViewById(R.id.products_list);

        List<String> shown = pumpUntil(() -> texts(list).contains("Cotton T-shirt") ? texts(list) : null, "approved products");
        // A section's title shows only while the section holds products: p5 draft, p3 needs
        // action (with the review's message), p4 pending approval, p1 and p2 approved.
        assertTrue(shown.toString(), shown.containsAll(List.of("Drafts", "Needs action", "Linen shirt",
                "Please add a photo of the label.", "Pending approval", "Approved", "Steel bottle")));
        assertFalse(shown.contains("Uploading"));

        server.review("s1", "p4", "APPROVED");
        SwipeRefreshLayout refresh = overview.requireView().findViewById(R.id.activity_main_swipe_refresh_layout);
        overview.onRefresh();
        assertTrue(refresh.isRefreshing());
        shown = pumpUntil(() -> texts(list).contains("Travel bottle") ? texts(list) : null, "the reviewed product among the approved");
        assertFalse(shown.contains("Pending approval"));
        pumpUntil(() -> !refresh.isRefreshing(), "the refresh to end");
    }
}
