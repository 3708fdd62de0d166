/*
 * Walks the financial details form through each refusal in turn, then lets it through with the
 * store's address serving as the billing address.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Empty mandatory fields, the billing pin rule and the server's refusal stop the completion; "same as store" sends the store's address. */
public class FinancialDetailsRulesTest extends OnboardingTestBase {

    @Test
    public void incompleteDetailsAreRefusedAndTheStoreAddressCanBeTheBillingAddress() throws Exception {
        OnboardingActivity onboarding = completeFromDashboard();
        View form = financialDetails(onboarding);
        // Nothing is filled yet, so the licence type is the first check to fail.
        assertEquals("Please select a license type", submit(form));
        // Every other field is filled but the bank account is empty, so the account check fails.
        fillFinancial(form, "");
        assertEquals("Please enter a valid bank account number", submit(form));
        fillFinancial(form, "123-4-56789-0");
        // The pin has three digits where exactly five are needed, and the app's message states
        // that range as 5 to 5.
        form.<EditText>findViewById(R.id.billing_pin_input_cell).setText("105");
        assertEquals("Postal code must be 5 to 5 characters long", submit(form));

        // The returned object is the shared record itself, so each edit below takes the lock
        // again.
        JsonObject seller = seller("s4");
        synchronized (server.data()) {
            seller.addProperty("onboardingStatus", "COMPLETE"); // completed meanwhile: the server refuses
        }
        // Switches the billing address to the store's address, which the last assertions look for
        // on the server.
        form.findViewById(R.id.same_as_billing_address).performClick();
        assertEquals("Onboarding is already complete", submit(form));

        synchronized (server.data()) {
            // Setting an incomplete status again lets the server accept the same form.
            seller.addProperty("onboardingStatus", "LEAD");
        }
        assertNull(submit(form));
        pumpUntil(onboarding::isFinishing, "the onboarding to finish");
        synchronized (server.data()) {
            JsonObject details = seller.getAsJsonObject("financialDetails");
            assertTrue(details.get("isAddressSame").getAsBoolean());
            // The store's address is expected here, not the "99 Silom Road" typed as billing
            // address, which shows the switch was sent.
            assertEquals("3 Charoen Krung Road", details.getAsJsonObject("billingAddress").get("addressLineOne").getAsString());
        }
    }
}
