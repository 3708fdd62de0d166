/*
 * Describes one upload; Serializable so it can be stored in a loader Bundle.
 */
package com.mivavio.sellers.api.fileUpload;

import java.io.Serializable;

public interface IFileUploadInfo extends Serializable {
    String getId();
    String getPath();
    String getUploadUrl();
    Boolean isCookieRequire();
}
