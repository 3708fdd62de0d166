/*
 * Searches the seller's products from the products overview and checks that the matches appear
 * under their status sections, with a placeholder when nothing matches. Setting an older previous
 * version makes the start load the seller's products into the local store, which the search then
 * reads. The results fragment stays the same across both searches, and its texts are read whole
 * after each query.
 */
package com.mivavio.sellers.views.search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;
import com.mivavio.sellers.views.search.product_search.SearchProductsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A 2000dp-tall screen gives room for every result section to be laid out at once, so all of them
 * appear among the texts read.
 */
@Config(qualifiers = "h2000dp")
public class SearchProductsTest extends AppTestBase {

    @Test
    public void queryFindsLocalProductsInTheirSectionsAndNoMatchShowsPlaceholder() {
        signedInAs("s1", "key-s1", "THA", "en");
        // coming from an older version, the start loads the seller's products (dataById) into the local store
        UserPreferences.getInstance().setPreference(app(), "PREVIOUS_APP_VERSION", "1.2.0");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        ProductsOverviewFragment products = fragment(home, ProductsOverviewFragment.class);
        // The search bar is hidden until the overview has loaded, and a click before then would
        // not open search.
        View searchBar = pumpUntil(() -> {
            View bar = products.getView().findViewById(R.id.product_search_layout);
            return bar.getVisibility() == View.VISIBLE ? bar : null;
        }, "the products' search bar");
        searchBar.performClick();

        Intent started = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the search screen");
        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class, started).setup();
        SearchProductsFragment results = fragment(search.get(), SearchProductsFragment.class);

        // what the SearchView's submit makes the platform deliver to this singleTop activity
        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, " shirt "));
        List<String> shown = pumpUntil(() -> {
            List<String> t = texts(results.getView());
            return t.contains("Cotton T-shirt") ? t : null;
        }, "the products found");
        // the draft (Polo shirt) shows as a picture under its title
        assertTrue(shown.toString(), shown.containsAll(List.of("Showing 3 results", "Drafts", "Needs action", "Linen shirt",
                "Approved", "Cotton T-shirt")));
        // Steel bottle does not match, and Pending approval is absent because no matching product
        // has that status.
        assertFalse(shown.toString(), shown.contains("Steel bottle") || shown.contains("Pending approval")
                || shown.contains("No results found"));

        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "umbrella"));
        // A second query on the same activity replaces the results with the placeholder.
        pumpUntil(() -> texts(results.getView()).contains("No results found"), "the empty placeholder");
    }
}
