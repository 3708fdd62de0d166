/*
 * Seeds the fake server's data for seller s1 with a B2B price on one SKU of an existing product
 * and a new bundle product p7, marks p2 and p7 approved, then opens the approved-product details
 * of each. A shared preference selects the B2B_THA pricing region before any screen opens. The
 * first half reads the regular product's details. The test then goes back to the overview, so the
 * bundle is opened from that fragment and its set contents, stock and read-only notice are
 * checked.
 */
package com.mivavio.sellers.views.product.approved_product_detail;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.views.product.ApprovedProductTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The details' other branches: a seller pricing for B2B buyers sees a regular product's minimum
 * order and its plain-text description; a bundle shows its sets, with no stock or edit buttons.
 */
public class ApprovedProductKindsTest extends ApprovedProductTestBase {

    /**
     * A localized text as JSON, with original language en and one English translation; %s is the
     * text.
     */
    private static final String LS = "{'ol':'en','tuvs':{'en':'%s'}}";
    /**
     * The first %d is the MOQ and %1$d reuses it as the single tier's quantity, while the second
     * plain %d is the amount. For example, String.format(PRICE, 6, 350) gives moq 6 and one tier
     * of 6 at 350 THB.
     */
    private static final String PRICE = "{'moq':%d,'priceTiers':[{'quantity':%1$d,'price':{'amount':%d,'currency':'THB'}}]}";

    @Test
    public void moqAndPlainDescriptionOfARegularProductAndTheSetsOfABundle() {
        // commit() writes synchronously, so the region is stored before the Products screens are
        // opened and read it.
        app().getSharedPreferences(UserPreferences.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(UserPreferences.REGION_ON_BASIS_OF_PRICING_STRATEGY, "B2B_THA").commit();
        // Changes to the shared server data are made while holding its monitor, as every test here
        // does when reading or changing it.
        synchronized (server.data()) {
            JsonObject s1 = seller("s1");
            // The second product's first SKU gets a B2B_THA price of MOQ 6 at 350 THB; the "6"
            // asserted under "Minimum order quantity" comes from here.
            s1.getAsJsonArray("products").get(1).getAsJsonObject().getAsJsonArray("sellerSKUs").get(0).getAsJsonObject()
                    .getAsJsonObject("prices").add("B2B_THA", JsonParser.parseString(String.format(PRICE, 6, 350)));
            // Appends bundle p7 with two SKUs. sku8 is a delisted atomic SKU, red in size M, at
            // 240 THB with no stock. sku7 is a listed set named "Pair pack" holding 2 of c-sku8,
            // at 480 THB with a unit price of 240, and 4 apparent units at w1. Gson's parseString
            // reads leniently, which is what allows the single quotes.
            s1.getAsJsonArray("products").add(JsonParser.parseString("{'productId':'p7','clientId':'c-p7','sellerId':'s1','name':"
                    + String.format(LS, "Shirt pair pack") + ",'description':{'type':'LOCALIZED_PLAIN_TEXT','content':" + String.format(LS, "Two shirts")
                    + "},'primaryImage':'img-shirt-red','facetChoiceIds':[],'productBundleType':'BUNDLE','subCategoryId':'sc-tshirts','status':'APPROVED',"
                    + "'version':1,'addedOn':1,'updatedOn':1,'productVisibility':'PUBLIC','isEditable':true,'sellerSKUs':["
                    + "{'id':'sku8','clientId':'c-sku8','skuListedStatus':'DELISTED','images':[],'prices':{'THA':" + String.format(PRICE, 1, 240)
                    + "},'bundlingDetails':{'bundlingType':'ATOMIC','variantParameterChoiceDTO':{'C':{'colorChoiceId':'vpc-red'},'S':'vpc-m'}},'warehouseQuantities':[]},"
                    + "{'id':'sku7','clientId':'c-sku7','skuListedStatus':'LISTED','images':['img-shirt-red'],'prices':{'THA':" + String.format(PRICE, 1, 480)
                    + "},'bundlingDetails':{'bundlingType':'SET_BUNDLE','name':" + String.format(LS, "Pair pack")
                    + ",'contents':[{'skuClientId':'c-sku8','quantity':2}],'unitPrices':{'THA':" + String.format(PRICE, 1, 240) + "}},"
                    + "'warehouseQuantities':[{'warehouseId':'w1','apparentQuantity':4,'quantity':0,'warehouseStatus':'ACTIVE'}]}]}"));
        }
        // p2 and p7 get the APPROVED review before the details are opened.
        server.review("s1", "p2", "APPROVED");
        server.review("s1", "p7", "APPROVED");

        ApprovedProductDetailFragment regular = openApproved("Steel bottle");
        FragmentActivity home = regular.requireActivity();
        // Waits until the plain-text description has been rendered, then takes the view's texts in
        // display order.
        List<String> shown = pumpUntil(() -> texts(regular.requireView()).contains("Steel bottle from our own workshop.")
                ? texts(regular.requireView()) : null, "the plain description");
        // If the label is missing, indexOf gives -1, so the subList below throws and the test
        // fails.
        int moq = shown.indexOf("Minimum order quantity");
        assertTrue(shown.toString(), shown.contains("Product and minimum order details"));
        // A value follows its label in display order: 6 is the MOQ from the B2B_THA price.
        assertEquals(List.of("Minimum order quantity", "6"), shown.subList(moq, moq + 2));

        home.onBackPressed();
        // Waits for the details to be detached, so that the fragment looked up next is the
        // overview.
        pumpUntil(() -> !regular.isAdded(), "the way back");
        shown = texts(openApproved(fragment(home, ProductsOverviewFragment.class), "Shirt pair pack").requireView());
        // "Red: 2xM" combines sku8's colour and size with the set's quantity of 2; "240 THB" is
        // the unit price and "480 THB" is the set price.
        assertTrue(shown.toString(), shown.containsAll(List.of("sku7", "Pair pack", "Red: 2xM", "2", "240 THB", "480 THB", "1 Set",
                "Bangkok store", "4", "This product cannot be edited in the app", "Two shirts")));
        // Even with the B2B region set, a bundle shows neither an Edit button nor the
        // minimum-order section.
        assertFalse(shown.toString(), shown.contains("Edit") || shown.contains("Product and minimum order details"));
    }
}
