/*
 * Contract for resolving a ResourcePath into a path string and for reporting a path's aspect
 * ratio, or null. URLComponent gives a piece of a URL as a string; ImageTag and ImageSizeComponent
 * implement it.
 */
package com.mivavio.mivavio_libs_android_common_client.image_path_resolver

interface ImageResolver {

    fun resolvePath(resourcePath: ResourcePath): String

    fun aspectRatio(path:String): Float?

    interface URLComponent {
        val component: String
    }

    // Width and height of an image
    data class ImageDimension(val width: Int, val height: Int)

    /**
     * Each tag's component is a path segment with a leading slash, except STICKER and NONE, which
     * are empty.
     */
    enum class ImageTag(override val component: String) : URLComponent {
        LAYOUT_CATEGORY_IMAGE("/layout/categories"),
        PRODUCT_IMAGE("/products"),
        LAYOUT_CATEGORY_GROUP_IMAGE("/layout/category_groups"),
        STOREFRONT_IMAGES("/storefronts"),
        BANNER_IMAGES("/layout/banners/promotions"),
        VIDEO_POSTERS("/layout/video_posters"),
        VIDEOS("/layout/streaming"),
        ANNOTATION_INLINE_IMAGES("/layout/inline_images"),
        INFLUENCER("/layout/influencer"),
        SIZE_CHART("/size-chart"),

        /**
         * Careful with using the tag
         */
        STICKER(""),
        NONE(""),
    }
}
