/*
 * Reaches the password form for an e-mail seller and opens the forgot password screen. A malformed
 * address must get the invalid e-mail toast. A seller's address must lead to the confirmation
 * screen and mark the server's seller record with passwordResetRequestedAt.
 */
package com.mivavio.sellers.views.login;

import android.widget.EditText;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordTest extends AppTestBase {

    /** From the password form: an invalid e-mail is refused, a seller's e-mail gets the reset mail and the confirmation. */
    @Test
    public void resetMailIsSentAndConfirmed() {
        LoginActivity login = CustomLoginTest.legacyLogin(server, "pending@seller.test");
        login.findViewById(R.id.forgot_password_button).performClick();
        fragment(login, ForgotPasswordFragment.class);

        ((EditText) login.findViewById(R.id.email_txt)).setText("not an e-mail");
        login.findViewById(R.id.reset_btn).performClick();
        assertEquals(login.getString(R.string.invalid_email_id), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.email_txt)).setText("pending@seller.test");
        login.findViewById(R.id.reset_btn).performClick();
        // The confirmation fragment appearing shows the server accepted the reset request.
        fragment(login, ForgotPasswordConfirmationFragment.class);
        synchronized (server.data()) {
            // Index 1 is the second seller in the stub data, the one whose address was entered;
            // only the field's presence is checked, not its value.
            assertTrue(server.data().getAsJsonArray("sellers").get(1).getAsJsonObject().has("passwordResetRequestedAt"));
        }
    }
}
