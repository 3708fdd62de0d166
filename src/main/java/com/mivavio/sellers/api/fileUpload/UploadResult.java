/*
 * Outcome of one upload: status code, server file key and source file.
 */
package com.mivavio.sellers.api.fileUpload;

public interface UploadResult {
    int getHTTPResponseCode();

    String getFilePath();

    String getFileKeyOnServer();

    String getFileId();
}
