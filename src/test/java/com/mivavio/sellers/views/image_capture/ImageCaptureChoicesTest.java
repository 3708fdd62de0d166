/*
 * Opens the add product screen from the products tab and picks the second picture source, then
 * answers the started activity with a cancelled result. It checks that a fresh source dialog
 * appears, and that cancelling that dialog finishes the add screen with nothing left on the
 * fragment back stack.
 */
package com.mivavio.sellers.views.image_capture;

import android.app.Activity;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The picture source's way back: a gallery left without a picture offers the sources again, and
 * leaving the sources without any picture leaves the add screen.
 */
public class ImageCaptureChoicesTest extends ProductFlowTestBase {

    @Test
    public void cancelledPictureAsksAgainAndCancelledChoiceLeaves() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        overview.requireView().findViewById(R.id.add_seller_item_button).performClick();
        AddProductActivity add = next(overview.requireActivity(), AddProductActivity.class);
        ImageSelectionDialogFragment first = fragment(add, ImageSelectionDialogFragment.class);
        // Index 1 is the source that starts an activity for a result, answered below.
        chooseSource(add, 1);
        ShadowActivity shadow = Shadows.shadowOf(add);
        // The pending request's own intent is passed back, so the cancelled result matches the
        // request the screen made.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        pumpUntil(() -> true, "");

        ImageSelectionDialogFragment again = fragment(add, ImageSelectionDialogFragment.class);
        // assertNotSame proves a new dialog was shown rather than the first one left open.
        assertNotSame(first, again);
        assertTrue(again.getDialog().isShowing());
        again.getDialog().cancel();
        pumpUntil(() -> true, "");
        // Cancelling the second dialog, with no picture taken, must finish the whole add screen
        // rather than just close the dialog.
        assertTrue(add.isFinishing());
        assertEquals(0, add.getSupportFragmentManager().getBackStackEntryCount());
    }
}
