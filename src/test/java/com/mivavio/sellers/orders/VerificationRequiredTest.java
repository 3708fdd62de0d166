package com.mivavio.sellers.orders;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class VerificationRequiredTest extends OrdersTestBase {

    /** A seller whose phone is unverified confirms an order: the server's 401 UNVERIFIED_USER opens the portal's verification. */
    @Test
    public void unverifiedSellerIsSentToVerification() {
        synchronized (server.data()) {
            server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().addProperty("contactNumberVerificationStatus", "VERIFICATION_PENDING");
        }
        OrderDetailsActivity details = openOrder(openOrders(), "su1");
        click(details, R.id.order_confirm_mivavio_button);

        portal(details, page -> {
            assertEquals("/unified/userVerification", page.getPath());
            assertEquals("NUMBER_VERIFICATION", page.getQueryParameter("up_uv_action"));
            assertEquals("/api/v2/shippableUnit/confirm", page.getQueryParameter("up_uv_process"));
            return server.portal("userVerification", Map.of("email", "approved@seller.test", "password", "secret1",
                    "up_uv_action", page.getQueryParameter("up_uv_action")));
        });
        next(details, PrimaryActivity.class);
        assertEquals("AWAITING_CONFIRMATION", order("su1").get("section").getAsString());
    }
}
