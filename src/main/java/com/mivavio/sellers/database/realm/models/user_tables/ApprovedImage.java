/*
 * Realm model for a stored product image, exposed through IProductImage, holding an id, the client
 * id of its product and the image's path.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.database.base.IProductImage;

import io.realm.RealmObject;

public class ApprovedImage extends RealmObject implements IProductImage {

    private String id;

    public ApprovedImage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Ties the image to its product by client id rather than by a Realm link.
     */
    private String productClientId;

    public String getProductClientId() {
        return productClientId;
    }

    public void setProductClientId(String productClientId) {
        this.productClientId = productClientId;
    }

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
