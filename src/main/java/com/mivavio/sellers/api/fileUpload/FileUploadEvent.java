/*
 * Holds one upload description in a final field; FileUploadManager's producer wraps its argument
 * in one.
 */
package com.mivavio.sellers.api.fileUpload;

public class FileUploadEvent {

        private final IFileUploadInfo fileUploadInfo;

        public FileUploadEvent(IFileUploadInfo fileUploadInfo) {
            this.fileUploadInfo = fileUploadInfo;
        }

        public IFileUploadInfo getFileUploadInfo() {
            return fileUploadInfo;
        }
}
