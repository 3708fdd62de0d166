/*
 * Shows the store picture in the onboarding form and holds the ImageInfo the form reads back. The
 * fragment pushes an ImageInfo in through setDynamicDependency, which loads the file at its path
 * into the image view with Picasso and reveals a cancel button. Pressing cancel restores the
 * placeholder drawable and clears the held info, so getSerializableContent then returns null. The
 * held info is the caller's own object, so a key the caller sets on it later is seen here too.
 */
package com.mivavio.sellers.views.onboarding.store_profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;

import java.io.File;

public class StorePictureLayout extends RelativeLayout
        implements HasDynamicDependency<StoreProfileFragment.StoreProfileContainer.ImageInfo>,
        SerializableFormContent<StoreProfileFragment.StoreProfileContainer.ImageInfo> {

    /**
     * Looked up only when an image path is loaded and stays null until then. The cancel listener
     * is attached only after this lookup, so it always finds the view set.
     */
    ImageView pictureView;

    /**
     * Null means no picture is chosen. The fragment's click handler opens image capture only in
     * that case.
     */
    StoreProfileFragment.StoreProfileContainer.ImageInfo imageInfo = null;

    public StorePictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public void setDynamicDependency(StoreProfileFragment.StoreProfileContainer.ImageInfo imageInfo) {
        updateImage(imageInfo);
    }

    /**
     * The same listener is attached each time an image loads. The id check limits it to the cancel
     * button.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.store_picture_cancel_button) {
                pictureView.setImageResource(R.drawable.storefront_image);
                imageInfo = null;
                v.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Example: with a.jpg already held, passing a.jpg again (say, now carrying an upload key)
     * skips the reload but still stores the new object. Passing null leaves the current picture on
     * screen but clears the held info.
     */
    private void updateImage(StoreProfileFragment.StoreProfileContainer.ImageInfo imageInfo) {
        // The picture is only reloaded when the image path changes
        boolean samePath = imageInfo != null && this.imageInfo != null &&
                imageInfo.getImagePath().equals(this.imageInfo.getImagePath());
        if (!samePath && imageInfo != null) {
            String imagePath = imageInfo.getImagePath();
            if (imagePath != null) {
                Button cancelButton = findViewById(R.id.store_picture_cancel_button);
                cancelButton.setVisibility(VISIBLE);
                cancelButton.setOnClickListener(cancelClickListener);

                pictureView = findViewById(R.id.store_picture_image_view);
                File imageFile = new File(imagePath);

                Picasso.get().load(imageFile).into(pictureView);
            }
        }
        // Stored even when nothing was reloaded, so getSerializableContent returns the newest
        // object along with its upload key.
        this.imageInfo = imageInfo;
    }

    @Override
    public StoreProfileFragment.StoreProfileContainer.ImageInfo getSerializableContent() {
        return imageInfo;
    }
}
