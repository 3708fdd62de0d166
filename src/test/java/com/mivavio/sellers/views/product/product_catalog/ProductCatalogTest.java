/*
 * Signs in as s1 for THA in English, launches the app, opens the drawer and picks Product catalog.
 * It waits for the catalog list, then checks that Open and Share each start an intent carrying the
 * public catalog's web link.
 */
package com.mivavio.sellers.views.product.product_catalog;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.ProductFlowTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductCatalogTest extends ProductFlowTestBase {

    @Test
    public void drawerListsTheCatalogsAndOpensOrSharesALink() {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.primary_drawer_layout);
        // Passing false skips the animation, so the drawer is open at once and its items can be
        // clicked.
        drawer.openDrawer(GravityCompat.START, false);
        click(home, "Product catalog");

        ProductCatalogFragment catalogs = fragment(home, ProductCatalogFragment.class);
        List<String> shown = pumpUntil(() -> texts(catalogs.requireView()).contains("Trade customers")
                ? texts(catalogs.requireView()) : null, "the seller's catalogs");
        // The default catalog first; each holds the seller's one approved product of its visibility.
        assertEquals(shown.toString(), 0, shown.indexOf("All products"));
        // "1 products" is each catalog's count.
        assertTrue(shown.toString(), shown.containsAll(List.of("Mivavio Shopping, Thailand", "1 products", "Open", "Share")));

        // The link is the server's base URL plus the seller id and the public catalog's id.
        String link = server.baseUrl() + "web/catalog/s1/cat-public";
        click(home, "Open");
        // Robolectric records started activities instead of running them; getNextStartedActivity
        // takes the next one recorded.
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());

        click(home, "Share");
        // Share starts a chooser, and the actual ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
