/*
 * Sets the system property named by LoginManager.USER_TOKEN_PROPERTY and goes through the portal
 * to the login screen for a Facebook seller. It checks that tapping the Facebook button signs in
 * seller s3 with FACEBOOK as the login source. The property is cleared after each test.
 */
package com.mivavio.sellers.views.login;

import com.facebook.login.LoginManager;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FacebookLoginTest extends AppTestBase {

    @After
    public void signOutOfFacebook() {
        // System properties outlive a test, so the token is cleared to keep it out of later tests.
        System.clearProperty(LoginManager.USER_TOKEN_PROPERTY);
    }

    /** The portal sends a Facebook seller to the Facebook button; its access token signs the seller in. */
    @Test
    public void facebookSellerSignsInWithFacebook() {
        // The token must be in place before the login screen is reached.
        System.setProperty(LoginManager.USER_TOKEN_PROPERTY, "fb-token-s3");
        LoginActivity login = CustomLoginTest.legacyLogin(server, "facebook@seller.test");

        login.findViewById(R.id.fb_button_layout).performClick();

        next(login, PrimaryActivity.class);
        assertEquals("s3", UserService.getInstance().getUserId());
        assertEquals("FACEBOOK", UserService.getInstance().getLoginSource(login));
    }
}
