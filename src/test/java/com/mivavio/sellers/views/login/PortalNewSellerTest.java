/*
 * Signs in at the portal with an e-mail that has no seller record, then checks that the login
 * screen starts onboarding and hands over the portal's token inside the registration object.
 */
package com.mivavio.sellers.views.login;

import android.content.Intent;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class PortalNewSellerTest extends AppTestBase {

    /** A portal account that has no store yet goes to onboarding, carrying the portal's token. */
    @Test
    public void newSellerGoesToOnboardingWithToken() {
        signedInAs(null, null, "THA", "en");
        LoginActivity login = next(launch(), LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        // A one-slot array is used because the lambda may not assign a local variable. It keeps
        // the portal's redirect address for the token check below.
        String[] redirect = new String[1];
        portal(login, page -> redirect[0] = server.portalLogin("new@seller.test", "newpass"));

        Intent onboarding = pumpUntil(() -> Shadows.shadowOf(login).getNextStartedActivity(), "onboarding");
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // "authToken=" has ten characters, so the index plus 10 is the token's first character.
        // The token then runs to the end of the redirect.
        String token = redirect[0].substring(redirect[0].indexOf("authToken=") + 10);
        assertEquals(token, ((SellerRegisterDTO) onboarding.getSerializableExtra("SELLER_REGISTER_DTO")).getLoginProxy());
    }
}
