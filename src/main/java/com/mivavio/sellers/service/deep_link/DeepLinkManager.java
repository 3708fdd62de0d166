package com.mivavio.sellers.service.deep_link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mivavio.sellers.orders.OrderDetailsActivity;
import com.mivavio.sellers.orders.order_details.OrderDetailData;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.home.HomeTabsFragment;
import com.mivavio.sellers.views.home.TabEnum;

import java.util.List;

/**
 * Carries the link the app was launched with (a tapped notification's click action) from the
 * launcher to the home screen, which opens what it names.
 */
public class DeepLinkManager {

    private static final String ORDERS = "orders";
    private static final String PRODUCTS = "products";

    private static final DeepLinkManager INSTANCE = new DeepLinkManager();

    private Uri pendingUri;

    private DeepLinkManager() {
    }

    public static DeepLinkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the link until the home screen executes it.
     */
    public void parse(Uri uri) {
        pendingUri = uri;
    }

    /**
     * Opens the kept link once: ".../orders/{shippableUnitId}" opens that order, ".../orders" and
     * ".../products" open that tab, and any other web link goes to the browser.
     */
    public void execute(Activity activity) {
        Uri uri = pendingUri;
        pendingUri = null;
        if (uri == null) {
            return;
        }
        List<String> segments = uri.getPathSegments();
        int ordersIndex = segments.indexOf(ORDERS);
        if (ordersIndex >= 0 && ordersIndex + 1 < segments.size()) {
            OrderDetailsActivity.startActivity(activity,
                    new OrderDetailData(segments.get(ordersIndex + 1), null, null, null));
        } else if (ordersIndex >= 0) {
            showTab(activity, TabEnum.ORDERS);
        } else if (segments.contains(PRODUCTS)) {
            showTab(activity, TabEnum.PRODUCTS);
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    private void showTab(Activity activity, TabEnum tab) {
        if (activity instanceof FragmentSwitcher) {
            ((FragmentSwitcher) activity).switchFragment(HomeTabsFragment.newInstance(tab.getValue()),
                    HomeTabsFragment.class.getSimpleName(), true, true);
        }
    }
}
