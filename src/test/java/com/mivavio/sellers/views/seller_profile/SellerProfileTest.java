package com.mivavio.sellers.views.seller_profile;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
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

        view.findViewById(R.id.mobile_unverified).performClick();
        assertEquals(UnifiedIdActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.forgot_password_btn).performClick();
        Intent changePassword = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(UnifiedIdActivity.class.getName(), changePassword.getComponent().getClassName());
        TextView contact = view.findViewById(R.id.contact_us_message);
        ((Spanned) contact.getText()).getSpans(0, contact.length(), ClickableSpan.class)[0].onClick(contact);
        fragment(home, ContactUsFragment.class);
    }

    @Test
    public void offlineProfileShowsTheSellerStoredByTheDashboard() {
        openHome("s1", "THA");
        server.stop();
        tapDrawerItem("Account");
        View view = fragment(home, SellerProfileFragment.class).requireView();
        pumpUntil(() -> texts(view).contains("Siam Cotton"), "the stored profile");
    }
}
