/*
 * Takes a captured image bundle and path, and gives the id that HorizontalImageScrollAdapter
 * passes to the capture fragment factory.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.os.Bundle;

public interface ImageReceiver {
    boolean receiveImage(Bundle imageBundle, int takeImageRequestCode, String imageFilePath);

    int getImageReceiverId();
}
