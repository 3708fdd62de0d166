/*
 * Loader callbacks that turn the Bundle built by FileUploadExecuter into a FileUploadTaskLoader
 * bound to the given handler. The loader's deliverResult override hands outcomes to the handler
 * itself, so the finish and reset callbacks here do nothing.
 */
package com.mivavio.sellers.api.fileUpload;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class FileUploadListener implements LoaderManager.LoaderCallbacks<FileUploadTaskLoader
        .FileUploadResult> {

    private FileUploadTaskResultHandler handler;

    public FileUploadListener(FileUploadTaskResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public Loader<FileUploadTaskLoader.FileUploadResult> onCreateLoader(int id,
                                                                        Bundle fileInfo) {
        FileUploadTaskLoader fileUploadTaskLoader;
        // Without a Bundle there is no file to upload, so loader creation fails with an unchecked
        // exception instead of returning null.
        if(fileInfo != null) {
            IFileUploadInfo fileUploadInfo = (IFileUploadInfo)fileInfo.getSerializable
                    (FileUploadTaskLoader.FILE_INFO);
            fileUploadTaskLoader = new FileUploadTaskLoader(handler, fileUploadInfo);
        } else {
            throw new RuntimeException("Triggered FileUploadTaskLoader without a file to upload");
        }
        return fileUploadTaskLoader;
    }

    @Override
    public void onLoadFinished(Loader<FileUploadTaskLoader.FileUploadResult> loader, FileUploadTaskLoader
                                       .FileUploadResult data) {
    }

    @Override
    public void onLoaderReset(Loader<FileUploadTaskLoader.FileUploadResult> loader) {

    }
}
