/*
 * Serializable contract for objects reporting which image version, v1 or v2, they use.
 */
package com.mivavio.mivavio_libs_android_common_client.image_path_resolver

import java.io.Serializable

interface HasImageVersion : Serializable {
    fun imageVersion(): ImageVersion

    enum class ImageVersion {
        v1,
        v2
    }
}
