/*
 * Lazily created singleton that starts loader-based uploads through FileUploadExecuter. It can
 * resend every product image the user Realm lists as not uploaded, or start one caller-supplied
 * upload, and both go through the same private dispatch method.
 */
package com.mivavio.sellers.api.fileUpload;

import android.content.Context;

import com.squareup.otto.Produce;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.Realm;
import io.realm.RealmResults;

public class FileUploadManager {
    private static FileUploadManager fileUploadManager;

    public static FileUploadManager getInstance() {
        if (fileUploadManager == null) {
            synchronized (FileUploadManager.class) {
                if (fileUploadManager == null) {
                    fileUploadManager = new FileUploadManager();
                }
            }
        }

        return fileUploadManager;
    }

    private FileUploadManager() {

    }

    /**
     * Starts one loader upload per not-yet-uploaded image, aimed at the product-image endpoint
     * with the cookie attached. Id and path are copied into FileUploadInfo before the Realm is
     * closed at the end.
     */
    public void triggerUploadTasksForImagesNotUploaded(Context context, FileUploadTaskResultHandler uiHandler) {
        Realm realmInstance = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        RealmResults<ProductImage> imagesNotUploaded = ProductImageService.getInstance().getImagesNotUploaded(realmInstance);
        ProductImage image;
        for (int i = 0; i < imagesNotUploaded.size(); i++) {
            image = imagesNotUploaded.get(i);
            postImageUploadEvent(new FileUploadTaskLoader.FileUploadInfo(image.getId(), image
                    .getImagePath(), SpecProvider.getSpec().baseURL(context) + "api/v1/products/uploadProductImage", true), uiHandler);
        }
        RealmDBService.Companion.closeRealmInstance(realmInstance);
    }

    public void postImageUpload(IFileUploadInfo fileUploadInfo, FileUploadTaskResultHandler uiHandler) {
        postImageUploadEvent(fileUploadInfo, uiHandler);
    }

    private void postImageUploadEvent(IFileUploadInfo fileUploadInfo, FileUploadTaskResultHandler uiHandler) {
        FileUploadExecuter.getInstance().executeFileUploadTask(fileUploadInfo, uiHandler);
    }

    /**
     * Otto producer that wraps the given info in a new FileUploadEvent on each call.
     */
    @Produce
    public FileUploadEvent produceFileUploadEvent(IFileUploadInfo fileUploadInfo) {
        FileUploadEvent fileUploadEvent = new FileUploadEvent(fileUploadInfo);
        return fileUploadEvent;
    }
}
