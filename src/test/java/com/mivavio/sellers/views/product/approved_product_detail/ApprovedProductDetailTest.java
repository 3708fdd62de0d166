/*
 * Opens s1's approved Cotton T-shirt and checks its detail page: the header order, both SKUs with
 * their colours, sizes and warehouses, the category path and facet, and the description loaded
 * into a web view.
 */
package com.mivavio.sellers.views.product.approved_product_detail;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mivavio.sellers.views.product.ApprovedProductTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApprovedProductDetailTest extends ApprovedProductTestBase {

    @Test
    public void approvedProductShowsItsSkusWithWarehouseStockCategoryFacetsAndRichDescription() {
        View page = openApproved("Cotton T-shirt").requireView();
        List<String> shown = texts(page);
        // The page must open with the title, the price, then the Variants heading and its Edit
        // button, in that order.
        assertEquals(List.of("Cotton T-shirt", "250 THB", "Variants", "Edit"), shown.subList(0, 4));
        assertTrue(shown.toString(), shown.containsAll(List.of("sku1", "Red", "M", "sku2", "Blue", "L",
                "Bangkok store", "Chiang Mai depot", "Fashion > Shirts > T-shirts", "Material", "Cotton")));
        int depot = shown.indexOf("Chiang Mai depot");
        // The string after a warehouse's name is its stock, which is 5 for Chiang Mai depot.
        assertEquals(List.of("Chiang Mai depot", "5"), shown.subList(depot, depot + 2));

        WebView description = pumpUntil(() -> webView(page), "the description");
        assertTrue(Shadows.shadowOf(description).getLastLoadDataWithBaseURL().data.contains("Soft combed cotton"));
    }

    /**
     * Depth-first search that returns the first WebView under the view, or null when there is
     * none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
