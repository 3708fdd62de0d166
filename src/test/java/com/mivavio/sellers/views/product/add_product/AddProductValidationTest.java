/*
 * Walks the add flow with each mandatory field left out or wrong in turn and asserts the refusal
 * for that field. It then supplies the field so the next check is reached, ending at the facet
 * screen. The order of the messages is the order in which the screens check their fields.
 */
package com.mivavio.sellers.views.product.add_product;

import android.widget.Spinner;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The add flow refuses to go on while a mandatory field is missing or wrong, one message at a
 * time: details (title, description, category, visibility, price), variants (colour, size) and
 * weight and dimensions.
 */
public class AddProductValidationTest extends ProductFlowTestBase {

    /**
     * Taps the button and expects this exact message as the latest toast.
     */
    private static void refuses(AddProductActivity add, String button, String message) {
        click(add, button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incompleteProductIsRefusedStepByStep() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        AddProductActivity add = addProduct(overview);
        // A title of spaces counts as no title.
        type(add, R.id.title, "   ");
        refuses(add, "Continue", "Please enter a valid product title");
        type(add, R.id.title, "Hemp shirt");
        refuses(add, "Continue", "Please enter a product description");
        type(add, R.id.description, "Hemp shirt from our own workshop.");
        refuses(add, "Continue", "Please select a category");
        pickCategory(add);
        refuses(add, "Continue", "Please select who can see this product");
        ((Spinner) add.findViewById(R.id.product_visibility_spinner)).setSelection(1);
        // Zero and an 18-digit price are both refused, and a price with cents is accepted.
        type(add, R.id.price, "0");
        refuses(add, "Continue", "Please enter a valid price");
        type(add, R.id.price, "123456789012345678");
        refuses(add, "Continue", "Please enter a valid price");
        type(add, R.id.price, "12.50");
        click(add, "Continue");

        fragment(add, AddSellerSKUsFragment.class);
        // The variants screen refuses to go on before any colour is chosen.
        refuses(add, "Continue", "Please select a colour");
        click(add, "Select Colour");
        pickColour(add, 0);
        click(add, "Continue");
        // Colour 0 of the grid is Red, which still has no stocked size.
        refuses(add, "Continue", "Please add a size for Red");
        // a stock typed and taken back to 0 leaves the colour without a size, and its sizes open again
        click(add, "Select Size");
        TextView stock = add.findViewById(R.id.et_value);
        stock.setText("5");
        stock.setText("0");
        click(add, "Continue");
        refuses(add, "Continue", "Please add a size for Red");
        click(add, "Select Size");
        ((TextView) add.findViewById(R.id.et_value)).setText("3");
        // Two taps lead from the sizes on to weight and dimensions, where each field is checked in
        // screen order.
        click(add, "Continue");
        click(add, "Continue");

        refuses(add, "Continue", "Please enter a valid weight");
        type(add, R.id.weight, "300");
        refuses(add, "Continue", "Please enter a valid length");
        type(add, R.id.dimensions_length, "30");
        refuses(add, "Continue", "Please enter a valid breadth");
        type(add, R.id.dimensions_breadth, "20");
        // Height is typed as 0 to show that a zero dimension is refused like a missing one.
        type(add, R.id.dimensions_height, "0");
        refuses(add, "Continue", "Please enter a valid height");
        type(add, R.id.dimensions_height, "2");
        click(add, "Continue");
        // Reaching the Material facet page proves every check above was passed.
        pumpUntil(() -> withText(add.getWindow().getDecorView(), "Material (1 of 1)"), "the facets");
    }
}
