package com.mivavio.sellers.api.fileUpload;

import android.os.Bundle;

public class FileUploadExecuter {
    public static final String TAG = "FILE_UPLOAD";

    private static FileUploadExecuter fileUploadExecuter;
    /**
     * Used as the loader id. It is static and only ever increments, so each upload in the process
     * gets a new id.
     */
    private static int taskId;

    public static FileUploadExecuter getInstance() {

        if(fileUploadExecuter == null) {
            synchronized (FileUploadExecuter.class) {
                if(fileUploadExecuter == null) {
                    fileUploadExecuter = new FileUploadExecuter();
                }
            }
        }

        return fileUploadExecuter;
    }

    private FileUploadExecuter() {
        taskId = 0;
    }

    public void executeFileUploadTask(IFileUploadInfo fileUploadInfo, FileUploadTaskResultHandler
            uiHandler) {

        // Perform pre execute processing
        uiHandler.beforeExecute(fileUploadInfo);

        // Creating a new run time file uploading file listener
        FileUploadListener fileUploadListener = new FileUploadListener(uiHandler);


        // Starting a loader that runs the file uploading task in the background
        Bundle bundle = new Bundle();
        bundle.putSerializable(FileUploadTaskLoader.FILE_INFO, fileUploadInfo);

        // A new id makes initLoader create a fresh loader instead of returning an earlier one, and
        // forceLoad starts the upload right away.
        uiHandler.getActivity().getSupportLoaderManager().initLoader(taskId, bundle,
                fileUploadListener).forceLoad();

        taskId++;
    }
}
