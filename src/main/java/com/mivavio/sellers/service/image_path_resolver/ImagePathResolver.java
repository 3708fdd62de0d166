package com.mivavio.sellers.service.image_path_resolver;

import android.content.Context;

import com.mivavio.mivavio_libs_android_common_client.image_path_resolver.ImageResolver;
import com.mivavio.mivavio_libs_android_common_client.image_path_resolver.ImageSizeComponent;

/**
 * Turns what the app stores for an image (a local file or a server key) into something Picasso
 * can load.
 */
public interface ImagePathResolver {

    /**
     * A local file or URI is returned as it is (a plain path as a file URI); a server key as its
     * URL; null or empty as null.
     */
    String getUriPathForImage(Context context, String keyOrPath);

    /**
     * The URL of one variant (kind, version, size) of the image with this server key.
     */
    String resolvePath(ImageTag imageTag, String key, String version, ImageSize imageSize);

    enum ImageTag {
        PRODUCT_IMAGE(ImageResolver.ImageTag.PRODUCT_IMAGE.getComponent());

        /**
         * The path component, starting with a slash.
         */
        final String component;

        ImageTag(String component) {
            this.component = component;
        }
    }

    enum ImageSize {
        SMALL(ImageSizeComponent.ProductImageSizeComponent.SmallProductImage.INSTANCE.getComponent());

        final String component;

        ImageSize(String component) {
            this.component = component;
        }
    }
}
