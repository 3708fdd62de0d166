/*
 * One shared resolver maps stored image references to loadable URIs, checking in order: null or
 * empty, has a scheme, absolute path, and otherwise server key.
 */
package com.mivavio.sellers.service.image_path_resolver;

import android.content.Context;
import android.net.Uri;

import com.mivavio.sellers.spec.SpecProvider;

import java.io.File;

/**
 * Resolves server keys under the image host of the environment (Spec.baseImageSource, the env
 * property cdn_base_url, ending in "/"): a key is served at "{cdn_base_url}{key}", and a variant
 * at "{cdn_base_url}products/{version}/{size}/{key}".
 */
public class RegularImagePathResolver implements ImagePathResolver {

    private static final RegularImagePathResolver INSTANCE = new RegularImagePathResolver();

    private RegularImagePathResolver() {
    }

    public static RegularImagePathResolver getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUriPathForImage(Context context, String keyOrPath) {
        if (keyOrPath == null || keyOrPath.isEmpty()) {
            return null;
        }
        // Anything with a scheme, such as a content or file URI, passes through unchanged.
        if (Uri.parse(keyOrPath).getScheme() != null) {
            return keyOrPath;
        }
        if (keyOrPath.startsWith(File.separator)) {
            return Uri.fromFile(new File(keyOrPath)).toString();
        }
        return SpecProvider.getSpec().baseImageSource() + keyOrPath;
    }

    @Override
    public String resolvePath(ImageTag imageTag, String key, String version, ImageSize imageSize) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        // substring(1) drops the tag's leading slash because the base already ends in one; base
        // B/, tag /products, version v2 and key k give B/products/v2/{size}/k.
        return SpecProvider.getSpec().baseImageSource() + imageTag.component.substring(1)
                + "/" + version + "/" + imageSize.component + "/" + key;
    }
}
