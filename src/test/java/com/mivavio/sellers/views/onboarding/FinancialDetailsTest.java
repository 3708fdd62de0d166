/*
 * Fills the financial details and submits them. It then checks that onboarding finishes, that the
 * dashboard shows the store under review and that the server holds the completed status and the
 * chosen bank.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FinancialDetailsTest extends OnboardingTestBase {

    @Test
    public void financialDetailsCompleteTheOnboardingAndTheStoreIsUnderReview() throws Exception {
        OnboardingActivity onboarding = completeFromDashboard();
        View form = financialDetails(onboarding);
        fillFinancial(form, "123-4-56789-0");
        // the region's banks, then the app's own "Other" in place of the server's closing entry
        Spinner banks = form.findViewById(R.id.bank_selection_options);
        // Overrides the first bank chosen by fillFinancial. Position 2 is the bank the final
        // assertion expects by name.
        banks.setSelection(2);
        // The last position of the bank list, where the app's "Other" must sit.
        int last = banks.getAdapter().getCount() - 1;
        assertEquals("Other", ((TextView) banks.getAdapter().getView(last, null, banks)).getText().toString());
        assertNull(submit(form));

        pumpUntil(onboarding::isFinishing, "the onboarding to finish");
        // Robolectric does not deliver activity results by itself. The test therefore passes the
        // onboarding's result code and intent to home for the request home made.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(request.intent, Shadows.shadowOf(onboarding).getResultCode(),
                Shadows.shadowOf(onboarding).getResultIntent());
        View dashboard = fragment(home, SellerDashboardFragment.class).getView();
        // The dashboard must switch to its under-review state once home has received that result.
        pumpUntil(() -> dashboard.findViewById(R.id.on_boarding_under_review_vg).isShown(), "the store under review");

        JsonObject seller = seller("s4");
        assertEquals("COMPLETE", seller.get("onboardingStatus").getAsString());
        assertEquals("Kasikorn Bank", seller.getAsJsonObject("financialDetails").get("bankName").getAsString());
    }
}
