/*
 * Signs in an approved seller through the portal and checks four things: the page the app opened,
 * the arrival at home, the stored user id and the approved products written to the user database.
 */
package com.mivavio.sellers.views.login;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PortalSignInTest extends AppTestBase {

    /** An existing seller signs in at the portal and lands home, with their products stored. */
    @Test
    public void existingSellerLandsHomeWithProducts() {
        signedInAs(null, null, "THA", "en");
        LoginActivity login = next(launch(), LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();

        portal(login, page -> {
            // These asserts run inside the lambda, against the page the login button opened. A
            // wrong path or source therefore fails the test before any credentials are sent.
            assertEquals("/unified/login", page.getPath());
            assertEquals("SELLER_SIDE", page.getQueryParameter("up_s"));
            return server.portalLogin("approved@seller.test", "secret1");
        });

        next(login, PrimaryActivity.class);
        // "s1" is the id of the seller record whose credentials the lambda used.
        assertEquals("s1", UserService.getInstance().getUserId());
        // Two ApprovedProduct rows are expected in the user realm, which are the products the
        // sign-in stored for this seller.
        assertEquals(2, RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER)
                .where(ApprovedProduct.class).findAll().size());
    }
}
