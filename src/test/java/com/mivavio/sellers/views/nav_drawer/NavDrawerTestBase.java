package com.mivavio.sellers.views.nav_drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

/** A signed-in seller at the home screen (tab Dashboard), and its navigation drawer. */
public abstract class NavDrawerTestBase extends AppTestBase {
    protected PrimaryActivity home;

    /**
     * Starts the app as the seller signed in earlier (session key "key-" + id, held by the backend
     * stand-in too) and waits for the dashboard to show the seller's data.
     */
    protected View openHome(String sellerId, String region) {
        String key = "key-" + sellerId;
        synchronized (server.data()) {
            JsonObject seller = seller(sellerId);
            if (!seller.has("keys")) seller.add("keys", new JsonArray());
            if (!seller.getAsJsonArray("keys").contains(new JsonPrimitive(key))) seller.getAsJsonArray("keys").add(key);
        }
        signedInAs(sellerId, key, region, "en");
        home = next(launch(), PrimaryActivity.class);
        View dashboard = fragment(home, SellerDashboardFragment.class).requireView();
        pumpUntil(() -> dashboard.findViewById(R.id.content).isShown(), "the dashboard");
        return dashboard;
    }

    /** The seller's record at the backend stand-in; hold server.data()'s lock while using it. */
    protected JsonObject seller(String sellerId) {
        for (JsonElement s : server.data().getAsJsonArray("sellers")) {
            if (sellerId.equals(s.getAsJsonObject().get("id").getAsString())) return s.getAsJsonObject();
        }
        throw new AssertionError("no seller " + sellerId);
    }

    /** Taps the drawer row showing the text. */
    protected void tapDrawerItem(String text) {
        RecyclerView list = home.findViewById(R.id.left_drawer).findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 10_000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                row.findViewById(R.id.nav_item_layout).performClick();
                pumpUntil(() -> true, "the tap");
                return;
            }
        }
        throw new AssertionError("no drawer row " + text);
    }
}
