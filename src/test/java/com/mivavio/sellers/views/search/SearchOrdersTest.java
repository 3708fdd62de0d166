/*
 * Searches orders by an id prefix, then checks how the results are grouped: section headings, a
 * short preview per section and a "See N more" row. It opens one section's full list and comes
 * back to the same results, then opens an order's details. Last, it searches a term that matches
 * nothing. The SearchOrdersFragment found at the start is reused throughout: after going back, its
 * new view must show exactly the rows read before. click matches rows by their start and clicks
 * the see-more label where the row has one.
 */
package com.mivavio.sellers.views.search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.OrderDetailsActivity;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchOrdersTest extends AppTestBase {

    @Test
    public void queryGroupsFoundOrdersBySectionWithSeeMoreAndOpensAnOrder() {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        OrdersOverviewFragment orders = fragment(home, OrdersOverviewFragment.class);
        orders.requireView().findViewById(R.id.search_view).performClick();

        Intent started = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the search screen");
        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class, started).setup();
        SearchOrdersFragment results = fragment(search.get(), SearchOrdersFragment.class);
        RecyclerView list = results.requireView().findViewById(R.id.orders_view);

        // what the SearchView's submit makes the platform deliver to this singleTop activity:
        // the start of the order ids finds all 12 orders of s1; of the 4 in transit the preview
        // shows 2 (the delivered su8 moves to Processed) and leaves su9 behind "see more"
        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "su"));
        // The result count row appears once the search has finished, so the rows are read only
        // then.
        List<String> rows = pumpUntil(() -> rows(list).contains("Showing 12 results") ? rows(list) : null, "the orders found");
        int inTransit = rows.indexOf("In transit");
        // The In transit heading is followed by two preview orders and then the see-more row: with
        // the heading at 5, orders sit at 6 and 7 and "See 1 more" at 8.
        assertEquals(rows.toString(), "See 1 more", rows.get(inTransit + 3));
        // su8 is found just under Processed, not among the orders in transit.
        assertTrue(rows.toString(), rows.get(rows.indexOf("Processed") + 1).startsWith("Order ID: su8 |"));
        assertTrue(rows.toString(), rows.containsAll(List.of("Awaiting confirmation", "Cancelled by buyer")));

        click(list, "See 1 more");
        // The full section list replaces the results in the search activity and holds every order
        // in transit, su9 included.
        ListOrdersFragment inTransitList = fragment(search.get(), ListOrdersFragment.class);
        RecyclerView all = inTransitList.requireView().findViewById(R.id.orders_recycler_view);
        pumpUntil(() -> rows(all).toString().contains("Order ID: su9"), "every order in transit");

        search.get().onBackPressed();
        // the results come back with a new view, showing the last search again
        RecyclerView again = pumpUntil(() -> results.getView() == null ? null
                : results.getView().<RecyclerView>findViewById(R.id.orders_view), "the search results again");
        // The restored list must match the earlier rows one for one, headings, counts and order
        // included.
        pumpUntil(() -> rows(again).equals(rows), "the last results");
        click(again, "Order ID: su7");
        // Opening an order starts a separate activity, checked here only by the component the
        // intent names.
        Intent details = pumpUntil(() -> Shadows.shadowOf(search.get()).getNextStartedActivity(), "the order's details");
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());

        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "umbrella"));
        // The same view shows the placeholder, so a new search refills the results in place.
        pumpUntil(() -> rows(again).contains("No results found"), "the empty placeholder");
    }

    /**
     * Clicks the first row whose text starts with text; a full order row begins "Order ID: suN |",
     * so the id alone is enough to find it.
     */
    private static void click(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(text)) {
                // Row i of rows is taken as child i, which holds only while the list shows its
                // rows from the top.
                View row = list.getChildAt(i);
                // The see-more row takes its click on this label, while order rows take it on the
                // row itself.
                View label = row.findViewById(R.id.orders_see_more);
                (label != null ? label : row).performClick();
                return;
            }
        }
        // Fails with every row text, so the assertion shows what the list held.
        throw new AssertionError("no row shows " + text + ": " + rows);
    }
}
