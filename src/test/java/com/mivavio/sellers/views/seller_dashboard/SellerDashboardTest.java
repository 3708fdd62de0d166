/*
 * Opens home as an approved Thai seller and checks the dashboard shows the store's name, rating
 * and top sellers, with neither the onboarding banner nor the loan button. It then checks that the
 * dashboard model stored in the static Realm belongs to the seller who signed in.
 */
package com.mivavio.sellers.views.seller_dashboard;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.views.dashboard.realm.service.DashboardDataModelService;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;

import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SellerDashboardTest extends NavDrawerTestBase {

    @Test
    public void signedInSellerSeesStoreRatingAndTopSellers() {
        View dashboard = openHome("s1", "THA");
        List<String> shown = texts(dashboard);
        assertTrue(shown.toString(), shown.containsAll(List.of("Siam Cotton", "4.5", "Top selling products", "Cotton T-shirt")));
        // approved: no onboarding banner; loan services are offered in Singapore only
        assertFalse(dashboard.findViewById(R.id.on_boarding_root_vg).isShown());
        assertFalse(dashboard.findViewById(R.id.button_loan_service).isShown());

        // Each Realm instance taken here is closed again after the read, once the seller id has
        // been read from it.
        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        assertEquals("s1", DashboardDataModelService.getInstance().getDashboardDataModel(realm).getSignUpDetailsModel().getSellerId());
        RealmDBService.Companion.closeRealmInstance(realm);
    }
}
