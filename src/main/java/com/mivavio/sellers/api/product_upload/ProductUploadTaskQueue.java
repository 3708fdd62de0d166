/*
 * Keeps one process-wide queue of product upload tasks in a file under the app's files directory,
 * with each task converted to and from JSON by Gson. getInstance builds the queue lazily on first
 * use. create opens the backing file, and if opening fails it deletes the file and tries once
 * more. Added tasks pass through Tape's TaskQueue to the file-backed ObjectQueue.
 */
package com.mivavio.sellers.api.product_upload;

import android.content.Context;

import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.TaskQueue;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.service.gson.GsonConverter;
import com.mivavio.sellers.service.gson.GsonProvider;

import java.io.File;
import java.io.IOException;

public class ProductUploadTaskQueue extends TaskQueue<ProductUploadTask> {

    private static final String FILENAME = "submitted_product_upload_tasks";
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * queue.
     */
    private static volatile ProductUploadTaskQueue queue;

    private final Context context;

    private ProductUploadTaskQueue(ObjectQueue<ProductUploadTask> delegate, Context context) {
        super(delegate);
        this.context = context.getApplicationContext();
    }

    private static ProductUploadTaskQueue create(Context context) {
        GsonConverter<ProductUploadTask> converter = new GsonConverter<>(GsonProvider.INSTANCE.getGson(), ProductUploadTask.class);
        File queueFile = new File(context.getFilesDir(), FILENAME);
        FileObjectQueue<ProductUploadTask> queue;
        try {
            queue = new FileObjectQueue<>(queueFile, converter);
        } catch (IOException e) {
            // Recovery throws away whatever tasks the unreadable file held. If the delete fails,
            // or the second open fails, the error is rethrown unchecked and no queue is created.
            CrashReportingManagerWrapper.INSTANCE.handledException("Unable to create file so trying to delete it");
            if (!queueFile.delete()) {
                CrashReportingManagerWrapper.INSTANCE.handledException("Unable to delete file: " + queueFile.getAbsolutePath());
                throw new RuntimeException("File not deleted", e);
            }
            try {
                queue = new FileObjectQueue<>(queueFile, converter);
            } catch (IOException e1) {
                throw new RuntimeException("Unable to create file ", e1); //Even after deletion, we cannot create a new one
            }
        }
        return new ProductUploadTaskQueue(queue, context);
    }

    /**
     * The context is used only on the first successful call. Later calls return the existing queue
     * whatever context they pass.
     */
    public static ProductUploadTaskQueue getInstance(Context context) {
        if (queue == null) {
            synchronized (ProductUploadTaskQueue.class) {
                if (queue == null) {
                    queue = create(context);
                }
            }
        }
        return queue;
    }

    @Override
    public void add(ProductUploadTask task) {
        super.add(task);
    }
}
