/*
 * A Realm record for one image of a product, tied to the product and optionally to a seller SKU
 * through their client ids. It stores a local path, an S3 key and an upload status as strings.
 * getImagePath chooses which of the two locations callers should use.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import android.text.TextUtils;

import com.mivavio.sellers.database.base.IProductImage;

import io.realm.RealmObject;

public class ProductImage extends RealmObject implements IProductImage {

    private String id;
    private String productClientId;
    private String path;
    private String s3key;
    private String uploadStatus;
    private String sellerSKUClientId;
    private String imagePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductClientId(String productClientId) {
        this.productClientId = productClientId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public String getProductClientId() {
        return productClientId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String getImagePath() {
        // TextUtils.isEmpty treats null and "" alike, so the local path wins whenever it has any
        // characters; for example path "" with s3key "k" returns "k", and with both null the
        // result is null.
        if (!TextUtils.isEmpty(getPath())) {
            return getPath();
        } else {
            return getS3key();
        }
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getS3key() {
        return s3key;
    }

    public void setS3key(String s3key) {
        this.s3key = s3key;
    }

    public String getSellerSKUClientId() {
        return sellerSKUClientId;
    }

    public void setSellerSKUClientId(String sellerSKUClientId) {
        this.sellerSKUClientId = sellerSKUClientId;
    }
}
