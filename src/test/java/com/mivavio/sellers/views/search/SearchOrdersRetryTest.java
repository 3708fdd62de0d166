package com.mivavio.sellers.views.search;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

public class SearchOrdersRetryTest extends AppTestBase {

    /** A search that fails for want of a connection offers a retry, which searches again. */
    @Test
    public void retryAfterAFailedSearchSearchesAgain() throws Exception {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        fragment(home, OrdersOverviewFragment.class).requireView().findViewById(R.id.search_view).performClick();
        Intent started = pumpUntil(() -> Shadows.shadowOf(home).getNextStartedActivity(), "the search screen");
        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class, started).setup();
        View results = fragment(search.get(), SearchOrdersFragment.class).requireView();
        SearchView field = pumpUntil(() -> find(search.get().getWindow().getDecorView(), SearchView.class), "the search field");

        int port = server.port();
        server.stop();
        // the seller types and submits; the platform delivers the search to the activity
        field.setQuery("su", true);
        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "su"));
        View retry = pumpUntil(() -> shown(results, R.id.retry_button), "the failed search's retry");

        server = new BackendServer().start(port);
        retry.performClick();
        pumpUntil(() -> texts(results).contains("Showing 12 results"), "the orders found on retry");
    }

    private static View shown(View root, int id) {
        RecyclerView list = root.findViewById(R.id.orders_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewById(id);
    }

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
