/*
 * Turns a content or file Uri into a filesystem path string, or null when none can be found.
 * getPath first rewrites document-provider Uris by their authority, using the three is...Document
 * checks. External storage documents map straight to a path. Download documents become a downloads
 * Uri with the id appended, and media documents become a MediaStore table plus an _id selection.
 * It then queries the DATA column for content Uris, reads the path of file Uris directly, and
 * returns null for any other scheme.
 */
package com.mivavio.sellers.utils.file_upload;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {

    public static String getPath(final Context context, final Uri uri) throws URISyntaxException {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection;
        String[] selectionArgs;
        Uri contentUri;

        // Document Uris are only recognized from KitKat on; older devices and non-document Uris
        // fall through with no selection and the Uri unchanged.
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:DCIM/a.jpg" splits into the volume and the rest,
                // and split[1] gives "DCIM/a.jpg", which is appended to the external storage
                // directory.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The download id must parse as a long; otherwise NumberFormatException leaves
                // this method, since this step is outside the try.
                contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                selection = null;
                selectionArgs = null;
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                // Unknown media types keep the original document uri
                contentUri = uri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For a document id of "image:42", the Images table is queried with _id equal to
                // "42".
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            } else {
                selection = null;
                selectionArgs = null;
                contentUri = uri;
            }
        } else {
            selection = null;
            selectionArgs = null;
            contentUri = uri;
        }

        if ("content".equalsIgnoreCase(contentUri.getScheme())) {

            final String column = MediaStore.Images.Media.DATA;
            final String[] projection = {column};
            String path = null;

            // Any failure in the query, including a null cursor or a missing DATA column, is
            // swallowed and yields null.
            try {
                Cursor cursor = context.getContentResolver().query(contentUri, projection, selection,
                        selectionArgs, null);
                int index = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst())
                    path = cursor.getString(index);
            } catch (Exception ignored) {

            }

            return path;

        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }

        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
