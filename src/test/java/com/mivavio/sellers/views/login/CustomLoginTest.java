package com.mivavio.sellers.views.login;

import android.widget.EditText;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class CustomLoginTest extends AppTestBase {

    /** The portal sends a legacy e-mail seller to the password form: empty and wrong passwords are refused, the right one signs in. */
    @Test
    public void emailSellerSignsInWithPassword() {
        LoginActivity login = legacyLogin(server, "pending@seller.test");
        assertEquals("pending@seller.test", ((EditText) login.findViewById(R.id.email_field)).getText().toString());

        login.findViewById(R.id.login_layout).performClick();
        assertEquals(login.getString(R.string.invalid_password_length), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.password_field)).setText("wrong");
        login.findViewById(R.id.login_layout).performClick();
        pumpUntil(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()), "the server's message");

        ((EditText) login.findViewById(R.id.password_field)).setText("secret2");
        login.findViewById(R.id.login_layout).performClick();
        next(login, PrimaryActivity.class);
        assertEquals("s2", UserService.getInstance().getUserId());
    }

    /** From a new install with the region chosen: the login screen, the portal's answer for the e-mail, the password form. */
    static LoginActivity legacyLogin(BackendServer server, String email) {
        signedInAs(null, null, "THA", "en");
        LoginActivity login = next(launch(), LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        portal(login, page -> server.portalLogin(email, "any"));
        fragment(login, CustomLoginFragment.class);
        return login;
    }
}
