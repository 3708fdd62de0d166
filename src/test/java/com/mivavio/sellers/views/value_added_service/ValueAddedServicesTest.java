/*
 * Opens home as a seller in Singapore, where the dashboard offers both services. It applies for
 * Mivavio Plus, goes back, then applies for loan services. Each application must add one record to
 * the seller's vasRequests on the server, in the same order and with its service type.
 */
package com.mivavio.sellers.views.value_added_service;

import android.view.View;

import com.google.gson.JsonArray;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ValueAddedServicesTest extends NavDrawerTestBase {

    @Test
    public void serviceButtonsOpenTheirPagesAndRecordRequests() {
        // The Singapore region is needed, since the loan button is offered there and not in
        // Thailand.
        View dashboard = openHome("s1", "SGP");

        dashboard.findViewById(R.id.button_mivavio_plus).performClick();
        fragment(home, MivavioPlusFragment.class).requireView().findViewById(R.id.vas_apply_button).performClick();
        pumpUntil(() -> requests().size() == 1, "the Mivavio Plus request");
        // Going back recreates the dashboard's view, so it is looked up again before the loan
        // button is used.
        home.onBackPressed();

        View dashboardAgain = fragment(home, SellerDashboardFragment.class).requireView();
        dashboardAgain.findViewById(R.id.button_loan_service).performClick();
        fragment(home, LoanServicesFragment.class).requireView().findViewById(R.id.vas_apply_button).performClick();
        pumpUntil(() -> requests().size() == 2, "the loan request");
        // Both records are read under the server data's lock, which the server thread also takes
        // to write them.
        synchronized (server.data()) {
            assertEquals("MIVAVIO_PLUS", requests().get(0).getAsJsonObject().get("vasType").getAsString());
            assertEquals("BUSINESS_LOAN_SERVICES", requests().get(1).getAsJsonObject().get("vasType").getAsString());
        }
    }

    /**
     * Returns the seller's vasRequests array, or an empty one while the seller has none, so size()
     * is 0 before the first request.
     */
    private JsonArray requests() {
        synchronized (server.data()) {
            JsonArray requests = seller("s1").getAsJsonArray("vasRequests");
            return requests == null ? new JsonArray() : requests;
        }
    }
}
