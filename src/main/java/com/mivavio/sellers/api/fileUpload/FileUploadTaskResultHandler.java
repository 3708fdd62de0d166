package com.mivavio.sellers.api.fileUpload;

import androidx.fragment.app.FragmentActivity;

/**
 * Upload callbacks: the activity supplies the loader context, beforeExecute runs first, then
 * success or failure.
 */
public interface FileUploadTaskResultHandler<R> {
    FragmentActivity getActivity();
    void beforeExecute(IFileUploadInfo fileUploadInfo);
    void onUploadSuccessful(R result);
    void onUploadFailed(R result);
}
