/*
 * Static helpers for uploading a file over HttpURLConnection, making thumbnails and checking
 * product attributes. uploadFileAndGetResult sends the file as a POST body and returns the status
 * code, plus the response text on 200; an unauthorized reply is parsed and turned into bus events
 * instead. createAndGetThumbnailPath builds a prefixed sibling path and, only when that file is
 * absent, decodes a down-sampled bitmap and saves it as JPEG. The attribute checks treat weight as
 * one non-empty value and dimensions as three.
 */
package com.mivavio.sellers.api.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivavio.sellers.api.fileUpload.IFileUploadInfo;
import com.mivavio.sellers.api.models.UnAuthorizedAccessResponseStatus;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.network.ServerApi;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.bus.user_authentication.UnverifiedUserResponse;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.helper.IDimension;
import com.mivavio.sellers.views.product.edit_product.helper.IProductAttribute;
import com.mivavio.sellers.views.product.edit_product.helper.IWeight;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utilities {

    /**
     * Target thumbnail width in pixels, and also the divisor that picks the decode sample size.
     */
    private static final int THUMB_STANDARD_WIDTH = 256;
    public static final String DEVICE_FILE_PATH_PREFIX = "file:///";
    private static final String THUMB_PREFIX = "thumb_";

    /**
     * Uploads the file described by fileUploadInfo to its upload URL and returns
     * the HTTP status code together with the response body.
     */
    public static Pair<Integer, String> uploadFileAndGetResult(IFileUploadInfo fileUploadInfo) {
        File sourceFile = new File(fileUploadInfo.getPath());

        // Return error code if file does not exist
        if (!sourceFile.isFile()) {
            Log.e("FILE_UPLOAD", "Source File Does not exist");
            // A missing file gets the same 400 code as an upload that throws, with a null body.
            return new Pair(HttpURLConnection.HTTP_BAD_REQUEST, null);
        }

        HttpURLConnection conn = null;

        InputStream in = null;
        OutputStream outputStream = null;

        // Stays 400 unless getResponseCode is reached, so any exception before the response is
        // reported as a bad request.
        int statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
        String fileKeyOnServer = null;
        try {
            // Open a connection
            URL url = new URL(fileUploadInfo.getUploadUrl());
            conn = (HttpURLConnection) url.openConnection();

            // Allow Inputs & Outputs
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            // Set HTTP method to POST
            conn.setRequestMethod("POST");
            if (fileUploadInfo.isCookieRequire()) {
                conn.addRequestProperty("Cookie", SpecProvider.getSpec().cookie());
            }
            outputStream = conn.getOutputStream();
            in = new FileInputStream(fileUploadInfo.getPath());

            byte[] buffer = new byte[8192];
            int length;

            // The file bytes go raw as the request body in 8 KB chunks, with no multipart framing;
            // read returns -1 at end of file, which ends the loop.
            while ((length = in.read(buffer, 0, buffer.length)) > 0) {
                outputStream.write(buffer, 0, length);
                outputStream.flush();
            }

            // Close the streams
            outputStream.close();
            in.close();

            // Getting response from server
            statusCode = conn.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK) {
                Log.i("uploadFile",
                        "HTTP Response is : " + conn.getResponseMessage() + ": " + statusCode);
                // Only a 200 yields a body, and that string is the file key handed back to
                // callers; other codes, apart from the unauthorized one, leave it null.
                fileKeyOnServer = getStringFromInputStream(conn.getInputStream());
                Log.d("FILE_UPLOAD", "success!!");
            } else if (statusCode == ServerApi.ErrorCode.UNAUTHORIZED_ACCESS.getValue()) {
                Gson gson = GsonProvider.INSTANCE.getGson();
                // The JSON body of an error response is delivered through the error stream
                String responseString = getStringFromInputStream(conn.getErrorStream());
                JsonObject jsonObject = gson.fromJson(responseString, JsonObject.class);
                // A body that is not JSON or lacks STATUS throws here; the catch below logs it,
                // and the unauthorized status code is still returned.
                String responseStatusKey = jsonObject.get("STATUS").getAsString();
                UnAuthorizedAccessResponseStatus responseStatus = UnAuthorizedAccessResponseStatus.Companion.fromString(responseStatusKey);
                // An expired seller key and an unverified user each post their own event, the
                // latter carrying specs parsed from the same body; any other status posts nothing.
                if (responseStatus == UnAuthorizedAccessResponseStatus.EXPIRED_SELLER_KEY) {
                    BusProvider.getInstance().getBus().post(new ExpiredSellerKeyEvent());
                } else if (responseStatus == UnAuthorizedAccessResponseStatus.UNVERIFIED_USER) {
                    UnverifiedUserResponse response = gson.fromJson(responseString, UnverifiedUserResponse.class);
                    BusProvider.getInstance().getBus().post(new UnVerifiedUserEvent(response.getUserVerificationSpecs()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("FILE_UPLOAD", e.getMessage(), e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return new Pair<>(statusCode, fileKeyOnServer);
    }

    /**
     * Reads the whole stream as text in the platform default charset; readLine drops line breaks,
     * so lines a and b become ab. An IOException mid-read returns what was read so far.
     */
    private static String getStringFromInputStream(InputStream inputStream) {
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the path of a prefixed file in the same directory. The check is contains, not
     * starts-with: /pics/a.jpg with thumb_ gives /pics/thumb_a.jpg, while /pics/thumb_a.jpg or
     * /pics/mythumb_a.jpg comes back unchanged.
     */
    public static String getPrefixedPath(String prefix, String filePath) {
        File file = new File(filePath);
        String fileDirectory = file.getParent();
        String fileName = file.getName();

        // return prefixed path
        if (!fileName.contains(prefix)) {
            fileName = prefix + fileName;
            filePath = fileDirectory + "/" + fileName;
        }

        return filePath;
    }

    /**
     * Decodes in two passes, first bounds only to read the width and then a sub-sampled decode,
     * then resizes to exactly 256 pixels wide while keeping the aspect ratio. Returns null when
     * the file can't be decoded.
     */
    private static Bitmap getThumbnailFromPath(String filePath) {
        // Logic to find out the required sample size.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, o);

        // Integer division with a floor of 1: a 1024-wide image gives 4 and a 300-wide one gives
        // 1, so narrow images decode at full size and are later scaled up to 256.
        int sampleSize = Math.max(o.outWidth / THUMB_STANDARD_WIDTH, 1);
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sampleSize;

        Bitmap sampledBitmap = BitmapFactory.decodeFile(filePath, o2);
        if (sampledBitmap == null) {
            return null;
        }
        CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb("created Bitmap from filePath:" + filePath);
        CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb("inside getThumbnailFromPath: sampledBitmap:" + sampledBitmap.toString());
        // Height comes from the sampled bitmap's size: 1024x768 sampled to 256x192 gives 256 * 192
        // / 256 = 192.
        return Bitmap.createScaledBitmap(sampledBitmap, THUMB_STANDARD_WIDTH,
                (int) (THUMB_STANDARD_WIDTH * ((float) o2.outHeight / o2.outWidth)), false);
    }

    /**
     * Writes JPEG at quality 100 and replaces any existing file; the path is returned even when
     * writing fails, so the return value does not signal success.
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        File imageFile = new File(path);

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Creates the thumbnail only when its file doesn't exist yet, so later calls reuse it. A
     * source name already containing thumb_ returns the source path itself and generates nothing.
     * When decoding fails, the thumbnail path is still returned although no file was written.
     */
    public static String createAndGetThumbnailPath(String filePath) {
        String thumbnailFilePath = getPrefixedPath(THUMB_PREFIX, filePath);

        if (thumbnailFilePath != null && !thumbnailFilePath.isEmpty() && !new File(thumbnailFilePath).exists()) {
            Bitmap resizedBitmap = getThumbnailFromPath(filePath);
            if (resizedBitmap != null) {
                thumbnailFilePath = Utilities.saveBitmap(resizedBitmap, thumbnailFilePath);
            }
        }

        return thumbnailFilePath;
    }

    /**
     * True only when the weight and all three dimensions are filled in.
     */
    public static Boolean isEntireAttributeValid(IProductAttribute attribute) {
        return attribute != null && isWeightValid(attribute.getIWeight()) && isDimensionValid(attribute.getIDimension());
    }

    /**
     * Looser check: either a weight or a full set of dimensions is enough.
     */
    public static Boolean isAttributesValid(IProductAttribute attribute) {
        return attribute != null && (isWeightValid(attribute.getIWeight()) || isDimensionValid(attribute.getIDimension()));
    }

    /**
     * Checks emptiness only, not that the values parse as numbers.
     */
    public static boolean isDimensionValid(IDimension dimension) {
        return dimension != null && !dimension.getLengthValue().isEmpty() && !dimension.getBreadthValue().isEmpty() && !dimension.getHeightValue().isEmpty();
    }

    public static boolean isWeightValid(IWeight weight) {
        return weight != null && !weight.getWeightValue().isEmpty();
    }
}
