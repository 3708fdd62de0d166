/*
 * Turns a filesystem path into a file-scheme Uri through java.io.File.
 */
package com.mivavio.sellers.views.image_capture;

import android.net.Uri;

import java.io.File;

public class ImageUtils {


    public static Uri getImageUri(String imageFilePath) {
        File imageFile = new File(imageFilePath);
        return Uri.fromFile(imageFile);
    }
}
