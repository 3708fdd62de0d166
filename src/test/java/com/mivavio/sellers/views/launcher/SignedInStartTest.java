package com.mivavio.sellers.views.launcher;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SignedInStartTest extends AppTestBase {

    /** After an app upgrade the launcher loads the seller's data (LOAD_USER_DATA), then LOAD_DATA, then home. */
    @Test
    public void signedInSellerAfterUpgradeLoadsDataAndEndsHome() {
        signedInAs("s1", "key-s1", "THA", "en");
        UserPreferences.getInstance().setPreference(app(), "PREVIOUS_APP_VERSION", "1.2.0");

        next(launch(), PrimaryActivity.class);

        assertNotNull(UserService.getInstance().getAnonymousSellerId());

        Realm user = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        assertEquals(2, user.where(ApprovedProduct.class).findAll().size());
        assertEquals(3, user.where(Product.class).findAll().size());
        assertTrue(RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC).where(TopLevelCategory.class).findAll().size() > 0);
        assertEquals(2, WareHouseService.INSTANCE.count());
    }
}
