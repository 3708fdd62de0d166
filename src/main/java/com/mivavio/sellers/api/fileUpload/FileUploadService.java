/*
 * Background service that retries product-image uploads recorded as failed in the user Realm. Each
 * intent runs one retry pass on the worker thread, then makes sure a single-thread scheduler
 * repeats the pass every INTERVAL minutes. Passes share UPLOAD_LOCK, so an intent pass and a
 * scheduled pass never overlap; each pass marks an image pending, uploads it synchronously through
 * Utilities and records the result through ProductImageService.
 */
package com.mivavio.sellers.api.fileUpload;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FileUploadService extends IntentService {

    public static final String WORKER_THREAD_NAME = "FILE_UPLOAD_SERVICE_THREAD";
    public static final int INTERVAL = 1; // in minutes
    /**
     * Keeps retry passes on the intent thread and the scheduler thread one at a time, and guards
     * the lazy creation of the shared scheduler.
     */
    private static final Object UPLOAD_LOCK = new Object();
    /**
     * Static, so one scheduler outlives service instances; this class assigns it only while it is
     * still null.
     */
    private static ScheduledExecutorService scheduler;

    public FileUploadService(String name) {
        super(WORKER_THREAD_NAME);

    }

    public FileUploadService() {
        super(WORKER_THREAD_NAME);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        scheduleUploadsForFailedTasks();
        startFileUploadScheduler();
    }

    /**
     * The Realm is opened inside the lock and closed in finally, so each pass uses its own
     * instance on its own thread and releases it even when an upload step throws.
     */
    private void scheduleUploadsForFailedTasks() {
        synchronized (UPLOAD_LOCK) {
        Log.d("FILE_UPLOAD", "inside file uploader service");

        Realm realmInstance = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        try {

        // A copy: an image leaves the failed ones as soon as it is marked pending.
        List<ProductImage> failedUploads = new ArrayList<>(ProductImageService.getInstance().getFailedUploads(realmInstance));
        Log.d("FILE_UPLOAD", "failed uploads size: " + failedUploads.size());
        ProductImage image;
        for (int i = 0; i < failedUploads.size(); i++) {
            image = failedUploads.get(i);
            Log.d("FILE_UPLOAD", "(CALLED FROM FILE_UPLOAD_SERVICE) " + image.getUploadStatus() + " filePath: " + image.getImagePath());
            // Marked pending before the upload; onLoadComplete then records the outcome in a
            // transaction of its own, so none is held while the upload runs.
            realmInstance.beginTransaction();
            image.setUploadStatus(ProductImageService.IMAGE_UPLOAD_STATUS.PENDING.name());
            realmInstance.commitTransaction();
            FileUploadTaskLoader.FileUploadInfo fileUploadInfo = new FileUploadTaskLoader.FileUploadInfo(image.getId(), image
                    .getImagePath(), SpecProvider.getSpec().baseURL(getApplicationContext()) + "api/v1/products/uploadProductImage",
                    true);

            // Uploads synchronously on the current thread.
            Pair responseCodeAndFileKey = Utilities.uploadFileAndGetResult(fileUploadInfo);

            // A 400 here can mean a missing file or an exception during upload, because Utilities
            // keeps that default.
            FileUploadTaskLoader.FileUploadResult fileUploadResult = new FileUploadTaskLoader.FileUploadResult
                    ((Integer) responseCodeAndFileKey.first, (String) responseCodeAndFileKey.second, fileUploadInfo);
            onLoadComplete(fileUploadResult, realmInstance);
            Log.d("FILE_UPLOAD", "Triggered file upload for file: " + image.getImagePath());
        }

        } finally {
        RealmDBService.Companion.closeRealmInstance(realmInstance);
        }
        }
    }

    private void startFileUploadScheduler() {
        synchronized (UPLOAD_LOCK) {
            // Later intents find the scheduler already set and return, so only the first call
            // schedules the repeating pass.
            if (scheduler != null) {
                return;
            }
            scheduler = Executors
                .newSingleThreadScheduledExecutor();
        }

        // An initial delay of 0 runs a pass at once, right after the intent's own pass; the lock
        // keeps the two passes from overlapping.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    @Override
                    public void run() {
                        scheduleUploadsForFailedTasks();
                    }
                }, 0, INTERVAL, TimeUnit.MINUTES);
    }

    /**
     * Records the outcome for every status code; only a 200 goes on to find the image by file path
     * and let ProductService check the owning product's image dependencies, and a path with no
     * matching image stops there.
     */
    public void onLoadComplete(FileUploadTaskLoader.FileUploadResult data, Realm realm) {
        Log.d("FILE_UPLOAD", "inside Service onLoadComplete uploaded: " + data.getFilePath());
        ProductImageService.getInstance().updateUploadStatus(data, realm);
        if (data.getHTTPResponseCode() == 200) {
            Log.d("FILE_UPLOAD", "inside Service file uploadedStatus: " + ProductImageService.IMAGE_UPLOAD_STATUS.SUCCEEDED.name());
            ProductImage image = realm.where(ProductImage.class).equalTo(ProductImageService.PATH, data.getFilePath()).findFirst();
            if (image == null) {
                return;
            }
            String clientProductId = image.getProductClientId();
            ProductService.getInstance().checkProductImageDependency(realm, clientProductId);
        }
    }
}
