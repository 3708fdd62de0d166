/*
 * Sets the server's clearDataBelowVersion so the app wipes its local Realm user store at start,
 * plants a product the server does not know, and checks that product is gone. In the first test
 * the launcher then reloads the seller's products and reaches home. In the second, a forced update
 * also applies, and the launcher stops at the update dialog after the wipe.
 */
package com.mivavio.sellers.views.app_update;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class RealmClearUpdateTest extends AppTestBase {

    /** A data clear clears the local store first, then the seller's data loads again and the start goes on home. */
    @Test
    public void realmClearReloadsTheSellersData() {
        clearBelow("1.4.0");
        signedInAs("s1", "key-s1", "THA", "en");
        // The stale product is written after signedInAs, into the same user store the launcher
        // later clears.
        storeStaleProduct();

        next(launch(), PrimaryActivity.class);

        Realm user = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        assertNull(user.where(Product.class).equalTo("productId", "stale").findFirst());
        // Three is the product count the stub server holds for s1, the same count
        // SignedInStartTest sees after its load.
        assertEquals(3, user.where(Product.class).findAll().size());
    }

    /** A forced update with a data clear clears the local store and then blocks at the update dialog. */
    @Test
    public void forcedUpdateWithRealmClearClearsThenBlocks() {
        clearBelow("1.4.0");
        synchronized (server.data()) {
            // A minVersion equal to the clear threshold puts the app below both at once.
            server.data().getAsJsonObject("appUpdate").addProperty("minVersion", "1.4.0");
        }
        signedInAs("s1", "key-s1", "THA", "en");
        storeStaleProduct();

        LauncherActivity launcher = launch();
        AppUpdateDialogFragment update = fragment(launcher, AppUpdateDialogFragment.class);
        assertFalse(update.isCancelable());
        // No products at all, not even the server's three, shows the clear ran and no reload
        // followed.
        assertEquals(0, RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER).where(Product.class).findAll().size());
    }

    private void clearBelow(String version) {
        synchronized (server.data()) {
            server.data().getAsJsonObject("appUpdate").addProperty("clearDataBelowVersion", version);
        }
    }

    private static void storeStaleProduct() {
        Realm user = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        // executeTransaction commits synchronously on the calling thread, so the product is stored
        // before launch() runs.
        user.executeTransaction(r -> {
            Product product = new Product();
            product.setProductId("stale");
            r.copyToRealm(product);
        });
    }
}
