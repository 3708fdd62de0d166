/*
 * Opens the Account screen from the drawer and checks the profile shown there. For a seller under
 * review it checks the details, verified marks and the contact link. With the server stopped, it
 * checks that the profile still comes from the data the dashboard stored earlier.
 */
package com.mivavio.sellers.views.seller_profile;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class SellerProfileTest extends NavDrawerTestBase {

    @Test
    public void accountShowsTheSellerWithVerifiedMarksAndLinks() {
        openHome("s2", "THA");
        tapDrawerItem("Account");
        View view = fragment(home, SellerProfileFragment.class).requireView();
        List<String> shown = pumpUntil(() -> texts(view).contains("Lotus Home") ? texts(view) : null, "the profile");
        assertTrue(shown.toString(), shown.containsAll(List.of("Lotus Home", "- -", "Seller ID: s2", "Under review",
                "pending@seller.test", "0834567890")));
        assertTrue(view.findViewById(R.id.email_verified).isShown());
        assertTrue(view.findViewById(R.id.mobile_unverified).isShown());
        // its verification and change-password links: VerifyPhoneTest, ChangePasswordTest
        TextView contact = view.findViewById(R.id.contact_us_message);
        ((Spanned) contact.getText()).getSpans(0, contact.length(), ClickableSpan.class)[0].onClick(contact);
        // The result is unused: the lookup itself is the check that the contact screen opened in
        // home.
        fragment(home, ContactUsFragment.class);
    }

    @Test
    public void offlineProfileShowsTheSellerStoredByTheDashboard() {
        openHome("s1", "THA");
        // Stopped after home has loaded, so the profile can only come from what is already stored
        // on the device.
        server.stop();
        tapDrawerItem("Account");
        View view = fragment(home, SellerProfileFragment.class).requireView();
        pumpUntil(() -> texts(view).contains("Siam Cotton"), "the stored profile");
    }
}
