/*
 * Stores and queries the ProductImage rows attached to products and seller SKUs, and drives their
 * upload. An image is identified by a local path, an s3 key or both; createOrUpdate upserts by
 * product client id plus whichever of these is given, setting the status to PENDING, or to
 * SUCCEEDED when an s3 key is known. uploadProductImages posts a FileUploadEvent for each image
 * that still needs uploading, and updateUploadStatus records the UploadResult, saving the server
 * key on HTTP 200. The lazily created singleton registers itself on the event bus when it is
 * constructed.
 */
package com.mivavio.sellers.database.realm.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mivavio.sellers.api.fileUpload.FileUploadEvent;
import com.mivavio.sellers.api.fileUpload.FileUploadTaskLoader;
import com.mivavio.sellers.api.fileUpload.UploadResult;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductImageService {

    /**
     * Realm field names used in the queries below.
     */
    public static final String S3KEY = "s3key";
    public static final String PATH = "path";
    public static final String SELLER_SKU_CLIENT_ID = "sellerSKUClientId";
    public static final String ID = "id";
    private static final String UPLOAD_STATUS = "uploadStatus";
    public static final String PRODUCT_CLIENT_ID = "productClientId";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ProductImageService productImageService;

    private ProductImageService() {
        BusProvider.getInstance().getBus().register(this);
    }

    public static void remove(Realm realm, List<ProductImage> productImageList, boolean withinTransaction) {
        remove(realm, productImageList, null, withinTransaction);
    }

    /**
     * Deletes every listed image within one transaction. Walking from the last index down keeps
     * the remaining indexes valid if the list shrinks as items are deleted.
     */
    public static void remove(Realm realm, List<ProductImage> productImageList, ProductImage retain, boolean withinTransaction) {
        if (!withinTransaction) realm.beginTransaction();
        if (productImageList != null && productImageList.size() > 0) {
            for (int count = productImageList.size() - 1; count >= 0; count--) {
                ProductImage productImage = productImageList.get(count);
                // A null retain deletes all of them; retain is compared by id, not by reference.
                if (retain == null || !retain.getId().equals(productImage.getId())) {
                    getInstance().remove(realm, productImage, true);
                }
            }
        }
        if (!withinTransaction) realm.commitTransaction();
    }

    public static ProductImageService getInstance() {
        if (productImageService == null) {
            synchronized (ProductImageService.class) {
                if (productImageService == null) {
                    productImageService = new ProductImageService();
                }
            }
        }
        return productImageService;
    }

    /**
     * Matches an image of the product whose s3 key or local path equals the given string, since
     * callers may hold either; returns the first match or null.
     */
    public ProductImage resolveImageStringByProductClientId(Realm realm, String productClientId, String s3keyOrPath) {
        RealmQuery<ProductImage> realmQuery = realm.where(ProductImage.class).equalTo(PRODUCT_CLIENT_ID, productClientId)
                .beginGroup()
                .equalTo(S3KEY, s3keyOrPath)
                .or()
                .equalTo(PATH, s3keyOrPath)
                .endGroup();
        return realmQuery.findFirst();
    }

    /**
     * Same lookup, scoped to a seller SKU instead of a product.
     */
    public ProductImage resolveImageStringBySellerSKUClientId(Realm realm, String sellerSKUClientId, String s3keyOrPath) {
        RealmQuery<ProductImage> realmQuery = realm.where(ProductImage.class).equalTo(SELLER_SKU_CLIENT_ID, sellerSKUClientId)
                .beginGroup()
                .equalTo(S3KEY, s3keyOrPath)
                .or()
                .equalTo(PATH, s3keyOrPath)
                .endGroup();
        return realmQuery.findFirst();
    }

    public RealmResults<ProductImage> findBySellerSKUClientId(Realm realm, String sellerSKUClientId) {
        return realm.where(ProductImage.class).equalTo(SELLER_SKU_CLIENT_ID, sellerSKUClientId).findAll();
    }

    public RealmResults<ProductImage> findAll(Realm realm, String productClientId) {
        RealmQuery<ProductImage> realmQuery = realm.where(ProductImage.class).equalTo(PRODUCT_CLIENT_ID, productClientId);
        return realmQuery.findAll();
    }

    /**
     * Concatenates the product client id with a random UUID, with no separator, giving a different
     * name on each call.
     */
    public String getUniqueImagePath(String productClientId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(productClientId);
        stringBuilder.append(UUID.randomUUID().toString());
        return stringBuilder.toString();
    }

    /**
     * Every image of the product, its primary image included (a draft may have no SKU yet), since
     * the product is sent only once all of them are uploaded.
     */
    public void uploadProductImages(Realm realm, String productClientId, Context context) {
        for (ProductImage productImage : findAll(realm, productClientId)) {
            // skip images already on s3 that have no local file or finished uploading
            if (!TextUtils.isEmpty(productImage.getS3key()) &&
                    (TextUtils.isEmpty(productImage.getPath()) || productImage.getUploadStatus().equals(IMAGE_UPLOAD_STATUS.SUCCEEDED.toString())))
                continue;
            // Everything not skipped is queued, including images with no s3 key, and those with a
            // local path whose status is PENDING or FAILED even if a key exists.
            uploadImage(productImage, context);
        }
    }

    private void uploadImage(ProductImage productImage, Context context) {
        // Each image is sent separately to the same endpoint on the spec's base URL, carrying the
        // image id, which updateUploadStatus later looks up through the result's file id.
        String endPoint = SpecProvider.getSpec().baseURL(context) + "api/v1/products/uploadProductImage";
        FileUploadTaskLoader.FileUploadInfo fileUploadInfo = new FileUploadTaskLoader.FileUploadInfo(productImage.getId(), productImage.getImagePath(), endPoint, true);

        // Only posts the event; the upload itself is left to the bus subscriber handling
        // FileUploadEvent.
        BusProvider.getInstance().getBus().post(new FileUploadEvent(fileUploadInfo));

    }

    public RealmResults<ProductImage> getFailedUploads(Realm realm) {
        RealmResults<ProductImage> failedImages = realm.where(ProductImage.class).equalTo(UPLOAD_STATUS, IMAGE_UPLOAD_STATUS.FAILED.name()).findAll();
        Log.d("FILE_UPLOAD", "failed uploads size: " + failedImages.size());
        return failedImages;
    }

    /**
     * Images still to upload are those marked FAILED or PENDING; SUCCEEDED ones are excluded.
     */
    public RealmResults<ProductImage> getImagesNotUploaded(Realm realm) {
        RealmResults<ProductImage> failedImages = realm.where(ProductImage.class).beginGroup().equalTo(UPLOAD_STATUS, IMAGE_UPLOAD_STATUS.FAILED.name()).
                or().equalTo(UPLOAD_STATUS, IMAGE_UPLOAD_STATUS.PENDING.name()).endGroup().findAll();
        return failedImages;
    }

    /**
     * Any response code other than 200, other 2xx codes included, records FAILED and leaves the s3
     * key unchanged. Opens its own transaction, so it must not be called while one is already open
     * on this Realm; synchronized serialises calls on the singleton.
     */
    public synchronized void updateUploadStatus(UploadResult uploadResult, Realm realm) {
        String uniqueId = uploadResult.getFileId();
        String s3key = uploadResult.getFileKeyOnServer();
        String uploadStatus = IMAGE_UPLOAD_STATUS.FAILED.name();
        if (uploadResult.getHTTPResponseCode() == 200)
            uploadStatus = IMAGE_UPLOAD_STATUS.SUCCEEDED.name();

        ProductImage productImage = realm.where(ProductImage.class).equalTo(ID, uniqueId).findFirst();
        if (productImage != null) {
            realm.beginTransaction();
            productImage.setUploadStatus(uploadStatus);

            if (uploadStatus.equals(IMAGE_UPLOAD_STATUS.SUCCEEDED.name())) {
                productImage.setS3key(s3key);
            }

            realm.commitTransaction();
        } else {
            // An unknown id is reported as a handled exception rather than thrown.
            CrashReportingManagerWrapper.INSTANCE.handledException(new MissingProductImage(uniqueId));
        }
    }

    /**
     * Unlike updateUploadStatus, a missing image here throws.
     */
    public synchronized void updateProductUploadStatus(Realm realm, String productImageClientID, IMAGE_UPLOAD_STATUS imageUploadStatus) {
        ProductImage existingProductImageInDb = realm.where(ProductImage.class)
                .equalTo(ID, productImageClientID)
                .findFirst();

        if (existingProductImageInDb != null) {
            realm.beginTransaction();
            existingProductImageInDb.setUploadStatus(imageUploadStatus.name());
            realm.commitTransaction();
        } else {
            throw new RuntimeException("not reachable state");
        }
    }

    /**
     * Returns the first image stored for the product, with no ordering applied, or null if there
     * is none.
     */
    public ProductImage getPrimaryImage(Realm realm, String productClientId) {
        ProductImage productImage = realm.where(ProductImage.class).equalTo(PRODUCT_CLIENT_ID, productClientId).findFirst();
        return productImage;
    }

    public void remove(Realm realm, ProductImage productImage, boolean withinTransaction) {
        if (!withinTransaction) realm.beginTransaction();
        productImage.deleteFromRealm();
        if (!withinTransaction) realm.commitTransaction();
    }

    public String nextId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Decides by checking the local file system: an existing file makes the string a path, and
     * anything else is treated as an s3 key.
     */
    public ProductImage createOrUpdate(Realm realm, String pathOrS3Key, String productClientId, String sellerSKUClientId,
                                       IMAGE_UPLOAD_STATUS imageUploadStatus, boolean withinTransaction) {

        File file = new File(pathOrS3Key);
        if (!file.exists())
            return createOrUpdate(realm, null, pathOrS3Key, productClientId, sellerSKUClientId, imageUploadStatus, withinTransaction);
        else
            return createOrUpdate(realm, pathOrS3Key, null, productClientId, sellerSKUClientId, imageUploadStatus, withinTransaction);
    }

    public ProductImage createOrUpdate(Realm realm, String path, String s3key, String productClientId,
                                       String sellerSKUClientId, IMAGE_UPLOAD_STATUS imageUploadStatus, boolean withinTransaction) {
        if (!withinTransaction) realm.beginTransaction();

        // At least one of path and s3key must be non-empty.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(s3key))
            throw new RuntimeException("not reachable state");

        RealmQuery<ProductImage> realmQuery = realm.where(ProductImage.class)
                .equalTo(PRODUCT_CLIENT_ID, productClientId);

        if (imageUploadStatus == null)
            imageUploadStatus = IMAGE_UPLOAD_STATUS.PENDING;

        // Empty values add no condition, so when only a path is given, an existing row with that
        // path matches whatever its s3 key is.
        if (!TextUtils.isEmpty(path))
            realmQuery = realmQuery.equalTo(PATH, path);

        if (!TextUtils.isEmpty(s3key)) {
            realmQuery = realmQuery.equalTo(S3KEY, s3key);
            // A known s3 key means the file is already on the server, so the status is forced to
            // SUCCEEDED whatever was passed. Example: a path and key given together with FAILED
            // requested are stored as SUCCEEDED.
            imageUploadStatus = IMAGE_UPLOAD_STATUS.SUCCEEDED;
        }

        ProductImage existingProductImageInDb = realmQuery.findFirst();

        if (existingProductImageInDb == null) {
            // New rows get a random UUID primary key from nextId.
            existingProductImageInDb = realm.createObject(ProductImage.class, nextId());
            existingProductImageInDb.setProductClientId(productClientId);
        }
        // Null arguments keep the stored values, so an update never clears a path, a key or a SKU
        // link.
        if (path != null) existingProductImageInDb.setPath(path);
        if (s3key != null) existingProductImageInDb.setS3key(s3key);
        existingProductImageInDb.setUploadStatus(imageUploadStatus.toString());

        if (sellerSKUClientId != null)
            existingProductImageInDb.setSellerSKUClientId(sellerSKUClientId);

        if (!withinTransaction) realm.commitTransaction();
        return existingProductImageInDb;
    }

    /**
     * Stored as the constant's name string in the uploadStatus field.
     */
    public enum IMAGE_UPLOAD_STATUS {
        PENDING,
        SUCCEEDED,
        FAILED
    }
}
