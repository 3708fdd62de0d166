package com.mivavio.sellers.views.product;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.robolectric.annotation.Config;

/** s1's approved products: their details from the Products tab, and the stock screens behind them. */
@Config(qualifiers = "h2000dp")
public abstract class ApprovedProductTestBase extends ProductFlowTestBase {

    /** Taps the approved product with this title on the Products tab and waits for its details. */
    protected ApprovedProductDetailFragment openApproved(String title) {
        return openApproved(productsTab(), title);
    }

    protected static ApprovedProductDetailFragment openApproved(ProductsOverviewFragment overview, String title) {
        View row = pumpUntil(() -> withText(overview.requireView(), title), title + " among the approved");
        ((View) row.getParent().getParent()).performClick();
        ApprovedProductDetailFragment details = fragment(overview.requireActivity(), ApprovedProductDetailFragment.class);
        pumpUntil(() -> texts(details.requireView()).contains("Variants"), title + "'s details");
        return details;
    }

    /** From Cotton T-shirt's details, the stock button (Variants' Edit), then the colour Red's stock. */
    protected EditQuantityDetailFragment openRedStock() {
        FragmentActivity home = openApproved("Cotton T-shirt").requireActivity();
        click(home, "Edit");
        EditQuantityFragment colours = fragment(home, EditQuantityFragment.class);
        View red = pumpUntil(() -> withText(colours.requireView(), "Red"), "the colour Red");
        ((View) red.getParent().getParent()).findViewById(R.id.size_and_quantity_value).performClick();
        return fragment(home, EditQuantityDetailFragment.class);
    }

    /** The stock field of a warehouse's row. */
    protected static EditText field(EditQuantityDetailFragment stock, String warehouse) {
        View label = pumpUntil(() -> withText(stock.requireView(), warehouse), warehouse + "'s row");
        return ((View) label.getParent()).findViewById(R.id.et_value);
    }

    /** sku1's stock at the backend in warehouse w1 (0) or w2 (1). */
    protected int sku1Stock(int warehouse) {
        synchronized (server.data()) {
            JsonObject sku1 = seller("s1").getAsJsonArray("products").get(0).getAsJsonObject()
                    .getAsJsonArray("sellerSKUs").get(0).getAsJsonObject();
            return sku1.getAsJsonArray("warehouseQuantities").get(warehouse).getAsJsonObject().get("apparentQuantity").getAsInt();
        }
    }
}
