/*
 * Logs out from the drawer and checks every effect of it. After the confirmation, the app returns
 * to the launcher and no user is logged in. The server no longer holds the seller's key, the user
 * Realm has no approved products, and the region and language dialog opens again.
 */
package com.mivavio.sellers.views.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonPrimitive;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.mock.views.LogoutConfirmationDialogFragment;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LogoutTest extends AppTestBase {

    /** Log out from the drawer: confirmed, the server ends the session, local data goes and the app starts afresh. */
    @Test
    public void drawerLogoutEndsTheSessionAndClearsLocalData() {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        home.findViewById(R.id.nav_item_logout).performClick();
        // The confirmation is taken from the home activity's fragments, and its dialog is used as
        // an AlertDialog to reach the positive button.
        LogoutConfirmationDialogFragment confirm = fragment(home, LogoutConfirmationDialogFragment.class);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        LauncherActivity launcher = next(home, LauncherActivity.class);
        assertFalse(UserService.getInstance().isLoggedIn());
        // The server data is read under its lock, as the server thread may be writing to it.
        synchronized (server.data()) {
            // The server has dropped key-s1 from the seller's keys, which shows the session was
            // ended there too, not just on the device.
            assertFalse(server.data().getAsJsonArray("sellers").get(0).getAsJsonObject()
                    .getAsJsonArray("keys").contains(new JsonPrimitive("key-s1")));
        }
        // The user Realm no longer holds any approved products.
        assertEquals(0, RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER)
                .where(ApprovedProduct.class).findAll().size());
        fragment(launcher, RegionAndLocaleSelectionDialog.class);
    }
}
