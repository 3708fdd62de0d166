/*
 * Checks that a picture whose upload failed while the server was down is sent again later, and
 * that its draft follows. The test runs the started FileUploadService, stops the server and saves
 * a draft. It waits for one failed upload in the USER realm, then starts a fresh server on the
 * same port. It expects the draft on the server with status DRAFT and a primaryImage, and no
 * failed uploads left.
 */
package com.mivavio.sellers.api.fileUpload;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A draft saved while the backend cannot be reached: its picture's upload fails, and once the
 * backend is back the app's own retry (the FileUploadService the home screen starts, each minute)
 * sends the picture again, after which the upload round sends the draft.
 */
public class UploadRetryTest extends ProductFlowTestBase {

    @Test
    public void failedPictureIsSentAgainAndThenItsProduct() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        // The home screen must already have started FileUploadService. Robolectric does not run
        // started services on its own, so the test builds it and starts one command by hand.
        Intent started = Shadows.shadowOf(app()).getNextStartedService();
        assertEquals(FileUploadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(FileUploadService.class, started).create().startCommand(0, 1);

        // The port is kept so the new server listens where the app's url setting points.
        int port = server.port();
        server.stop();
        AddProductActivity add = addProduct(overview);
        describeProduct(add, "Wool scarf", "280");
        click(add, "Save as draft");
        pumpUntil(() -> ProductImageService.getInstance().getFailedUploads(
                RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER)).size() == 1, "the picture's upload to fail");

        server = new BackendServer().start(port);
        // Keeps polling sentDraft, which yields null until a product containing "Wool scarf"
        // appears in seller s1's products.
        JsonObject draft = pumpFor(150, this::sentDraft, "the draft on the server");
        assertEquals("DRAFT", draft.get("status").getAsString());
        assertNotNull(draft.get("primaryImage"));
        assertEquals(0, ProductImageService.getInstance().getFailedUploads(
                RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER)).size());
    }

    private JsonObject sentDraft() {
        // Reads under the same lock the tests take on server.data(), and returns a deep copy so
        // that later server changes don't alter what is asserted.
        synchronized (server.data()) {
            for (com.google.gson.JsonElement p : seller("s1").getAsJsonArray("products")) {
                if (p.toString().contains("Wool scarf")) return p.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }
}
