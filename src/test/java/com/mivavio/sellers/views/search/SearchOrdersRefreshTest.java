/*
 * Runs the order search against the local BackendServer, covering a failed search and the update
 * of a found order. It signs in, opens search from the orders overview and stops the server so the
 * first search fails. It then restarts the server on the same port and taps Retry. Finally it
 * confirms the found order from its details screen and waits for the still-open result list to
 * show it under its new heading. Each pumpUntil waits on a step that yields null (or false) until
 * the screens have caught up. rowHeads cuts order rows down to their id, so positions can be found
 * with indexOf.
 */
package com.mivavio.sellers.views.search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.OrderDetailsActivity;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

public class SearchOrdersRefreshTest extends AppTestBase {

    /**
     * A search that fails for want of a connection offers a retry, which searches again; an order
     * confirmed from the results moves to its new section in them.
     */
    @Test
    public void retryAndOrderUpdatesSearchAgain() throws Exception {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        fragment(home, OrdersOverviewFragment.class).requireView().findViewById(R.id.search_view).performClick();
        Intent started = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the search screen");
        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class, started).setup();
        RecyclerView list = fragment(search.get(), SearchOrdersFragment.class).requireView().findViewById(R.id.orders_view);
        SearchView field = pumpUntil(() -> find(search.get().getWindow().getDecorView(), SearchView.class), "the search field");

        // The port is kept so the restarted server answers at the address the app already sends
        // its requests to.
        int port = server.port();
        // With the server down, the search submitted next fails for want of a connection, and the
        // results show a Retry row instead of orders.
        server.stop();
        // the seller types and submits; the platform delivers the search to the activity
        field.setQuery("su1", true);
        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "su1"));
        // Retry is spotted in the row texts first, and only then is its button looked up inside
        // the list.
        View retry = pumpUntil(() -> rowHeads(list).toString().contains("Retry") ? list.findViewById(R.id.retry_button) : null, "the failed search's retry");

        server = new BackendServer().start(port);
        retry.performClick();
        // Holds when the heading sits in the row just above su1's row: with "Awaiting
        // confirmation" at 2 and su1 at 3, 2 == 3 - 1.
        pumpUntil(() -> rowHeads(list).indexOf("Awaiting confirmation") == rowHeads(list).indexOf("Order ID: su1") - 1, "su1 found on retry");

        // Opens the order's details from the search results; the details screen is taken from the
        // search activity's started intents.
        rowShowing(list, "Order ID: su1").performClick();
        OrderDetailsActivity details = next(search.get(), OrderDetailsActivity.class);
        // Waits for the confirm button to be both inflated and shown, since the details load
        // before their actions appear.
        View confirm = pumpUntil(() -> {
            View button = details.findViewById(R.id.order_confirm_mivavio_button);
            return button != null && button.isShown() ? button : null;
        }, "the order's confirm button");
        confirm.performClick();
        // The same list, not a new one, must regroup su1 under its new status once the
        // confirmation succeeds.
        pumpUntil(() -> rowHeads(list).indexOf("Awaiting ready for dispatch") == rowHeads(list).indexOf("Order ID: su1") - 1,
                "su1 among the orders awaiting ready for dispatch");
    }

    /** The list's rows (AppTestBase.rows), an order's row by its first text alone. */
    private static List<String> rowHeads(RecyclerView list) {
        // An order row such as "Order ID: su1 | …" keeps only "Order ID: su1"; headings and other
        // rows pass through unchanged.
        return rows(list).stream().map(r -> r.startsWith("Order ID: ") ? r.split(" \\| ")[0] : r).collect(Collectors.toList());
    }

    private static View rowShowing(RecyclerView list, String text) {
        // Treats the text's position as the child index, which matches only while every row from
        // the first is laid out; a text not found gives -1 and so no view.
        return list.getChildAt(rowHeads(list).indexOf(text));
    }

    /**
     * Depth-first search from root, root included; it returns the first view of the type in child
     * order, or null if there is none.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
