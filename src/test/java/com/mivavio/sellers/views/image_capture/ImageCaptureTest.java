package com.mivavio.sellers.views.image_capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.image_capture.cropoverlay.edge.Edge;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductFirstFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The product picture of the add flow: the camera's picture is shown under the 5:7 crop frame,
 * cropped to it, and the cropped file goes on to the product's details.
 */
public class ImageCaptureTest extends ProductFlowTestBase {

    @Test
    public void cameraPictureIsCroppedToTheFrame() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        overview.requireView().findViewById(R.id.add_seller_item_button).performClick();
        AddProductActivity add = next(overview.requireActivity(), AddProductActivity.class);
        View capture = fragment(add, ImageCaptureFragment.class).requireView();
        chooseSource(add, 0);
        answerPictureRequest(add, 400, 300);

        ImageView photo = capture.findViewById(R.id.iv_photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.crop_overlay).getVisibility());
        int frameWidth = (int) Edge.getWidth();
        int frameHeight = (int) Edge.getHeight();
        assertEquals(5 / 7f, frameWidth / (float) frameHeight, 0.02f);

        click(add, "Crop");
        Bitmap cropped = ((BitmapDrawable) ((ImageView) capture.findViewById(R.id.cropped_image_view)).getDrawable()).getBitmap();
        assertEquals(frameWidth + "x" + frameHeight, cropped.getWidth() + "x" + cropped.getHeight());

        click(add, "Continue");
        fragment(add, AddProductFirstFragment.class);
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(add.getSerializableProduct().getPrimaryImage(), saved);
        assertEquals(frameWidth + "x" + frameHeight, saved.outWidth + "x" + saved.outHeight);
    }
}
