/*
 * Taps the Warehouses drawer row and checks that a view intent opens the warehouse page under the
 * server's base address.
 */
package com.mivavio.sellers.views.nav_drawer;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class WarehousesTest extends NavDrawerTestBase {

    @Test
    public void warehousesOpensTheWarehousePageInTheBrowser() {
        openHome("s1", "THA");
        tapDrawerItem("Warehouses");
        Intent browse = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(server.baseUrl() + "warehouse/", browse.getDataString());
    }
}
