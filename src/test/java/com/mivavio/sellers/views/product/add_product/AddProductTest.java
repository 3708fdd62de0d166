/*
 * Drives one product through every add screen with the seller set to B2B differential pricing, so
 * the MOQ step appears. It then waits for the app's upload rounds and reads the saved record back
 * from the server's data. Checks along the way cover a missing price and an overlong MOQ. The
 * final checks cover status, category, facet, image keys, MOQ and stock as the server stored them.
 */
package com.mivavio.sellers.views.product.add_product;

import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding a product from the Products tab, screen by screen (picture, details and category,
 * variants, MOQ price, weight and dimensions, facet), then its upload: pictures first, the
 * product at the app's next upload round, and the server's word in the product feed.
 */
@Config(qualifiers = "h2000dp")
public class AddProductTest extends ProductFlowTestBase {

    @Test
    public void addedProductIsUploadedAndAwaitsApproval() throws Exception {
        synchronized (server.data()) {
            // a seller who prices for B2B buyers apart is offered the MOQ price
            seller("s1").getAsJsonObject("b2bDetails").addProperty("pricingStrategy", "HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING");
        }
        ProductsOverviewFragment overview = productsTab();
        AddProductActivity add = addProduct(overview);
        type(add, R.id.title, "Hemp shirt");
        type(add, R.id.description, "Hemp shirt from our own workshop.");
        pickCategory(add);
        ((Spinner) add.findViewById(R.id.product_visibility_spinner)).setSelection(1);
        // Without a price the first page stays put and says so in a toast.
        click(add, "Continue");
        assertEquals("Please enter a valid price", ShadowToast.getTextOfLatestToast());
        type(add, R.id.price, "450");
        click(add, "Continue");

        fragment(add, AddSellerSKUsFragment.class);
        click(add, "Select Colour");
        pickColour(add, 0);
        click(add, "Continue");
        // The size screen's first value field takes the stock of the first size; the 10 ends up as
        // the stock in the first warehouse.
        click(add, "Select Size");
        ((TextView) add.findViewById(R.id.et_value)).setText("10");
        click(add, "Continue");
        addSkuPicture(add);
        click(add, "Continue");

        click(add, "Add a minimum order quantity and price");
        // a quantity too large for a whole number is refused like any other wrong one
        type(add, R.id.moq, "99999999999");
        type(add, R.id.price, "400");
        click(add, "Continue");
        // This refusal is written in the screen's error text, not shown as a toast.
        assertEquals("Please enter a valid minimum order quantity", ((TextView) add.findViewById(R.id.error_text)).getText().toString());
        type(add, R.id.moq, "5");
        type(add, R.id.price, "400");
        click(add, "Continue");
        type(add, R.id.weight, "300");
        type(add, R.id.dimensions_length, "30");
        type(add, R.id.dimensions_breadth, "20");
        type(add, R.id.dimensions_height, "2");
        click(add, "Continue");
        click(add, "Cotton");
        // Finishing closes the add screen at once, and the product waits locally under Uploading.
        click(add, "Finish");
        assertTrue(add.isFinishing());
        assertEquals("Product saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shownIn(overview, "Uploading"));

        // Waits up to 90 seconds because the product is sent only at the app's next upload round;
        // with the new product, Pending approval shows two.
        pumpFor(90, () -> shownIn(overview, "Uploading") == 0 && shownIn(overview, "Pending approval") == 2, "the product among those pending approval");
        // The server's id is read from the local database record with the same client id, while
        // the add screen's own copy must still have none.
        String productId = pumpUntil(() -> add.getSerializableProduct().getProductId() == null
                ? localProductId(add.getSerializableProduct().getClientId()) : null, "the server's word on the product");
        synchronized (server.data()) {
            JsonObject saved = null;
            // There is no break, so the last product with a matching id is the one checked.
            for (JsonElement p : seller("s1").getAsJsonArray("products")) {
                if (productId.equals(p.getAsJsonObject().get("productId").getAsString())) saved = p.getAsJsonObject();
            }
            assertEquals("APPROVAL_SUBMISSION_PENDING", saved.get("status").getAsString());
            assertEquals("sc-tshirts", saved.get("subCategoryId").getAsString());
            assertEquals("[\"fc-cotton\"]", saved.get("facetChoiceIds").toString());
            JsonObject sku = saved.getAsJsonArray("sellerSKUs").get(0).getAsJsonObject();
            JsonArray keys = sku.getAsJsonArray("images");
            // There are two keys, the primary picture from the add screen and the colour's own
            // picture, and the primary one comes first.
            assertEquals(2, keys.size());
            assertTrue(saved.get("primaryImage").getAsString().equals(keys.get(0).getAsString()));
            // The MOQ of 5 is filed under the B2B price for THA, the region s1 signs in with.
            assertEquals(5, sku.getAsJsonObject("prices").getAsJsonObject("B2B_THA").get("moq").getAsInt());
            assertEquals(10, sku.getAsJsonArray("warehouseQuantities").get(0).getAsJsonObject().get("apparentQuantity").getAsInt());
            System.out.println("SAVED " + saved);
        }
    }

    /**
     * Looks the product up by client id in the USER Realm and returns null while no record exists
     * yet, otherwise the record's product id.
     */
    private static String localProductId(String clientId) {
        io.realm.Realm realm = com.mivavio.sellers.database.realm.RealmDBService.Companion.getInstance()
                .getRealmInstance(com.mivavio.sellers.database.realm.RealmDBType.USER);
        com.mivavio.sellers.database.realm.models.user_tables.Product product =
                com.mivavio.sellers.database.realm.services.ProductService.getInstance().findByClientId(realm, clientId);
        return product == null ? null : product.getProductId();
    }
}
