/*
 * Serializable contract for objects that report their ImageSizeComponent.
 */
package com.mivavio.mivavio_libs_android_common_client.image_path_resolver

import java.io.Serializable

interface HasImageSizeComponent : Serializable {
    fun imageSizeComponent(): ImageSizeComponent
}
