package com.mivavio.sellers.orders;

import android.view.View;
import android.view.ViewGroup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.order_cancel.OrderCancelFragment;
import com.mivavio.sellers.orders.order_cancel.OrderDeclineDialog;
import com.mivavio.sellers.orders.order_details.OrderDetailFragment;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.orders.prrof_of_delivery.ProofOfDeliveryBottomSheetDialog;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The seller s1 at the home screen's Orders tab, and the order screens reached from there. */
abstract class OrdersTestBase extends AppTestBase {
    protected PrimaryActivity home;

    /** Starts the app as signed-in seller s1 and waits for the Orders tab to show its sections. */
    protected OrdersOverviewFragment openOrders() {
        signedInAs("s1", "key-s1", "THA", "en");
        home = next(launch(), PrimaryActivity.class);
        OrdersOverviewFragment orders = fragment(home, OrdersOverviewFragment.class);
        pumpUntil(() -> rows(list(orders)).contains("Awaiting confirmation"), "the orders overview");
        return orders;
    }

    static RecyclerView list(OrdersOverviewFragment orders) {
        return orders.requireView().findViewById(R.id.orders_view);
    }

    /** The title of the overview section whose rows show the order. */
    static String sectionOf(List<String> rows, String shippableUnitId) {
        String section = null;
        for (String row : rows) {
            if (!row.contains(" | ")) section = row;
            if (row.startsWith("Order ID: " + shippableUnitId + " |")) return section;
        }
        return null;
    }

    /** Taps the row whose texts contain the text (or the view in it showing that text). */
    static void tap(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                View row = list.getChildAt(i);
                View target = find(row, text);
                (target.hasOnClickListeners() ? target : row).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows);
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the order from its row in the overview and waits for its details. */
    protected OrderDetailsActivity openOrder(OrdersOverviewFragment orders, String shippableUnitId) {
        tap(list(orders), "Order ID: " + shippableUnitId);
        OrderDetailsActivity details = next(home, OrderDetailsActivity.class);
        waitForDetails(details, null);
        return details;
    }

    /** The order's details as a detail fragment other than the previous one shows them, once loaded. */
    static OrderDetailFragment waitForDetails(OrderDetailsActivity details, OrderDetailFragment previous) {
        return pumpUntil(() -> {
            androidx.fragment.app.Fragment f = details.getSupportFragmentManager()
                    .findFragmentById(R.id.order_details_container);
            return f instanceof OrderDetailFragment && f != previous && f.getView() != null
                    && rows(f.requireView().findViewById(R.id.recycler_view)).toString().contains("Order summary") ? (OrderDetailFragment) f : null;
        }, "the order details");
    }

    static OrderDetailFragment shown(OrderDetailsActivity details) {
        return (OrderDetailFragment) details.getSupportFragmentManager().findFragmentById(R.id.order_details_container);
    }

    static List<String> detailRows(OrderDetailFragment f) {
        return rows(f.requireView().findViewById(R.id.recycler_view));
    }

    /** A copy of s1's order as the backend holds it now. */
    protected JsonObject order(String id) {
        synchronized (server.data()) {
            return orderData(id).deepCopy();
        }
    }

    /** s1's order in the backend's live state (lock server.data() around its use). */
    protected JsonObject orderData(String id) {
        return find(sellerOrders(), id);
    }

    protected JsonArray sellerOrders() {
        return server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonArray("orders");
    }

    /** s1's product in the backend's live state (lock server.data() around its use). */
    protected JsonObject productData(String productId) {
        for (JsonElement p : server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) return p.getAsJsonObject();
        }
        throw new AssertionError("no product " + productId);
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    /** The row of the order in the overview rows. */
    static String row(List<String> rows, String shippableUnitId) {
        for (String row : rows) {
            if (row.startsWith("Order ID: " + shippableUnitId + " |")) return row;
        }
        throw new AssertionError("no row of " + shippableUnitId + ": " + rows);
    }

    /**
     * Marks the order delivered: opens the proof of delivery sheet, taps upload and grants the
     * storage permission it asks for; returns the chooser that the photopicker starts.
     */
    static ShadowActivity.IntentForResult choosePod(OrderDetailsActivity details) {
        click(details, R.id.mark_as_delivered_button);
        ProofOfDeliveryBottomSheetDialog sheet = fragment(details, ProofOfDeliveryBottomSheetDialog.class);
        sheet.requireDialog().findViewById(R.id.btn_upload_pod).performClick();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(details).getLastRequestedPermission();
        Shadows.shadowOf(app()).grantPermissions(asked.requestedPermissions);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(details).getNextStartedActivityForResult();
        if (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.intent.getAction())) {
            throw new AssertionError("no chooser started");
        }
        return chooser;
    }

    /** Taps the footer button and waits for the details screen the order moves on to. */
    static OrderDetailFragment proceed(OrderDetailsActivity details, int button) {
        OrderDetailFragment before = shown(details);
        click(details, button);
        return waitForDetails(details, before);
    }

    /** Declines the order: answers yes to the question and returns the list of its items to set the stock of. */
    static RecyclerView decline(OrderDetailsActivity details) {
        click(details, R.id.order_cancel_button);
        OrderDeclineDialog dialog = fragment(details, OrderDeclineDialog.class);
        ((AlertDialog) dialog.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return fragment(details, OrderCancelFragment.class).requireView().findViewById(R.id.order_list);
    }

    /** Waits for the declined order's screen to say it is cancelled, and returns its item rows. */
    static List<String> waitForCancelled(OrderDetailsActivity details, RecyclerView items) {
        pumpUntil(() -> details.getString(R.string.order_cancelled_msg)
                .equals(((TextView) details.findViewById(R.id.cancel_order_title)).getText().toString()), "the cancelled order");
        return rows(items);
    }

    /** Waits for the app's toast (a snackbar over the activity) to show the text. */
    static void toastShows(android.app.Activity activity, String text) {
        pumpUntil(() -> {
            TextView toast = activity.getWindow().getDecorView().findViewById(com.mivavio.coreui.R.id.tv_toast_message);
            return toast != null && text.equals(toast.getText().toString());
        }, "the toast " + text);
    }

    static void click(android.app.Activity activity, int id) {
        View button = activity.findViewById(id);
        if (button.getVisibility() != View.VISIBLE || !button.isShown()) {
            throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
        }
        button.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
