/*
 * Background loader that uploads one file through Utilities and reports the outcome to a
 * FileUploadTaskResultHandler, plus the request and result value types shared across the upload
 * code. loadInBackground performs the upload off the main thread, and deliverResult then picks the
 * success or failure callback from the status code.
 */
package com.mivavio.sellers.api.fileUpload;

import android.util.Pair;

import androidx.loader.content.AsyncTaskLoader;

import com.mivavio.sellers.api.client.Utilities;

import java.net.HttpURLConnection;

public class FileUploadTaskLoader extends AsyncTaskLoader<FileUploadTaskLoader.FileUploadResult> {

    public static final String CLIENT_PRODUCT_ID = "CLIENT_PRODUCT_ID";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String FILE_INFO = "FILE_INFO";
    private FileUploadTaskResultHandler handler;

    public IFileUploadInfo fileUploadInfo;

    public FileUploadTaskLoader(FileUploadTaskResultHandler uiHandler, IFileUploadInfo fileUploadInfo) {
        // The handler's activity supplies the loader's context.
        super(uiHandler.getActivity());
        this.handler = uiHandler;
        this.fileUploadInfo = fileUploadInfo;
    }

    @Override
    public FileUploadResult loadInBackground() {

        // Performing file upload task
        return uploadFileAndGetResult(fileUploadInfo);
    }

    @Override
    public void deliverResult(FileUploadResult data) {

        // Handling post file upload ui updates
        if (data.getHTTPResponseCode() == HttpURLConnection.HTTP_OK) {
            handler.onUploadSuccessful(data);
        } else {
            handler.onUploadFailed(data);
        }
    }

    /**
     * Combines the untyped (status, body) pair from Utilities, cast back to Integer and String,
     * with the request info.
     */
    public FileUploadResult uploadFileAndGetResult(IFileUploadInfo fileUploadInfo) {
        FileUploadResult uploadResult;
        Pair responseCodeAndFileKey = Utilities.uploadFileAndGetResult(fileUploadInfo);
        uploadResult = new FileUploadResult((Integer) responseCodeAndFileKey.first, (String) responseCodeAndFileKey.second, fileUploadInfo);

        return uploadResult;
    }

    /**
     * Path and id are read through the request info rather than stored, so they always match the
     * upload that produced this result.
     */
    public static class FileUploadResult implements UploadResult {
        private int httpResponseCode;
        private String fileKeyOnServer;
        private IFileUploadInfo fileUploadInfo;

        public FileUploadResult(int httpResponseCode, String fileKeyOnServer, IFileUploadInfo fileUploadInfo) {
            this.httpResponseCode = httpResponseCode;
            this.fileKeyOnServer = fileKeyOnServer;
            this.fileUploadInfo = fileUploadInfo;
        }

        @Override
        public int getHTTPResponseCode() {
            return httpResponseCode;
        }

        @Override
        public String getFilePath() {
            return fileUploadInfo.getPath();
        }

        @Override
        public String getFileKeyOnServer() {
            return fileKeyOnServer;
        }

        @Override
        public String getFileId() {
            return fileUploadInfo.getId();
        }
    }

    /**
     * Serializable through IFileUploadInfo so it can travel in the loader Bundle.
     */
    public static class FileUploadInfo implements IFileUploadInfo {

        private final String id;
        private final String path;
        private final String uploadUrl;
        private final Boolean isCookieRequire;

        public FileUploadInfo(String id, String path, String uploadUrl, Boolean isCookieRequire) {
            this.id = id;
            this.path = path;
            this.uploadUrl = uploadUrl;
            this.isCookieRequire = isCookieRequire;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getUploadUrl() {
            return uploadUrl;
        }

        @Override
        public Boolean isCookieRequire() {
            return isCookieRequire;
        }
    }
}
