/*
 * Runs the camera path of the add product flow with external storage unmounted. The camera
 * intent's output URI must use the app's own authority, and a 400 by 300 picture is answered back.
 * The capture fragment must then show the photo and the crop overlay, whose frame size from Edge
 * sets the expected size. After Crop, the cropped view must match the frame exactly, and after
 * Continue, so must the file saved as the product's primary image.
 */
package com.mivavio.sellers.views.image_capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.image_capture.cropoverlay.edge.Edge;
import com.mivavio.sellers.views.product.ProductFlowTestBase;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductFirstFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The product picture of the add flow: the camera's picture (written through the app's provider
 * when there is no external storage) is shown under the 5:7 crop frame, cropped to it, and the
 * cropped file goes on to the product's details.
 */
public class ImageCaptureTest extends ProductFlowTestBase {

    @Test
    public void cameraPictureIsCroppedToTheFrame() throws Exception {
        ProductsOverviewFragment overview = productsTab();
        // a phone without external storage: the camera writes through the app's own provider
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        overview.requireView().findViewById(R.id.add_seller_item_button).performClick();
        AddProductActivity add = next(overview.requireActivity(), AddProductActivity.class);
        // The capture fragment's view is kept before the camera starts because the photo, overlay
        // and cropped image are all looked up in it later.
        View capture = fragment(add, ImageCaptureFragment.class).requireView();
        chooseSource(add, 0);
        // peek rather than get leaves the started request in place for the answer below.
        Intent camera = pumpUntil(Shadows.shadowOf(add)::peekNextStartedActivityForResult, "the camera").intent;
        assertEquals("com.mivavio.sellers.image_capture", camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getAuthority());
        // A 400 wide by 300 high picture, landscape, so the portrait 5:7 frame has to cut it down.
        answerPictureRequest(add, 400, 300);

        ImageView photo = capture.findViewById(R.id.iv_photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull("the camera's picture", ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.crop_overlay).getVisibility());
        // Edge reports the frame's size as floats; truncating to int gives the pixel size the crop
        // is expected to produce.
        int frameWidth = (int) Edge.getWidth();
        int frameHeight = (int) Edge.getHeight();
        // The 0.02 tolerance allows for rounding: a 500 by 700 frame gives 0.714, exactly 5:7, and
        // 500 by 703 gives 0.711, still inside it.
        assertEquals(5 / 7f, frameWidth / (float) frameHeight, 0.02f);

        click(add, "Crop");
        Bitmap cropped = ((BitmapDrawable) ((ImageView) capture.findViewById(R.id.cropped_image_view)).getDrawable()).getBitmap();
        // Sizes are compared as one WxH string so a failure shows both numbers together.
        assertEquals(frameWidth + "x" + frameHeight, cropped.getWidth() + "x" + cropped.getHeight());

        click(add, "Continue");
        fragment(add, AddProductFirstFragment.class);
        BitmapFactory.Options saved = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight from the stored file without
        // decoding pixels; decodeFile then returns null, which is ignored.
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(add.getSerializableProduct().getPrimaryImage(), saved);
        // The saved file keeping the frame's size shows Continue stored the cropped bitmap, not
        // the 400 by 300 camera picture.
        assertEquals(frameWidth + "x" + frameHeight, saved.outWidth + "x" + saved.outHeight);
    }
}
