/*
 * Models each kind of remote resource as a Serializable sealed hierarchy in which every variant
 * pairs its raw path string with a fixed ImageResolver.ImageTag. Some variants also implement
 * HasImageSizeComponent and/or HasImageVersion, so a caller can read tag, size component and
 * version from the type alone without extra parameters. Because the hierarchy is sealed, a `when`
 * over ResourcePath can be exhaustive, and each data class compares by its path.
 */
package com.mivavio.mivavio_libs_android_common_client.image_path_resolver

import java.io.Serializable

sealed class ResourcePath: Serializable {

    abstract val imageTag: ImageResolver.ImageTag
    abstract val path: String

    /**
     * The only variant with the NONE tag, so it carries a path without a specific image category.
     */
    data class AnnotationUrlSpanPath(override val path: String): ResourcePath() {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.NONE
    }

    /**
     * The three product sizes share the PRODUCT_IMAGE tag and version v1 and differ only in size
     * component. Each data subclass redeclares path, so its generated equals, hashCode and copy
     * use that property.
     */
    sealed class ProductImagePath (override val path: String): ResourcePath(), HasImageSizeComponent, HasImageVersion {

        /**
         * Declared once here and inherited, so no product subclass sets its own tag.
         */
        override val imageTag = ImageResolver.ImageTag.PRODUCT_IMAGE

        data class SmallProductImagePath(override val path: String): ProductImagePath(path) {
            /**
             * The return type is narrowed to ProductImageSizeComponent, so code holding a product
             * path gets the product-specific size type without a cast.
             */
            override fun imageSizeComponent(): ImageSizeComponent.ProductImageSizeComponent = ImageSizeComponent.ProductImageSizeComponent.SmallProductImage
            override fun imageVersion(): HasImageVersion.ImageVersion = HasImageVersion.ImageVersion.v1
        }

        data class LargeProductImagePath(override val path: String): ProductImagePath(path) {
            override fun imageSizeComponent(): ImageSizeComponent.ProductImageSizeComponent = ImageSizeComponent.ProductImageSizeComponent.LargeProductImage
            override fun imageVersion():  HasImageVersion.ImageVersion = HasImageVersion.ImageVersion.v1
        }

        data class MediumProductImagePath(override val path: String): ProductImagePath(path) {
            override fun imageSizeComponent():  ImageSizeComponent.ProductImageSizeComponent = ImageSizeComponent.ProductImageSizeComponent.MediumProductImage
            override fun imageVersion():  HasImageVersion.ImageVersion = HasImageVersion.ImageVersion.v1
        }
    }

    data class CategoryImagePath(override val path: String): ResourcePath(), HasImageSizeComponent, HasImageVersion {
        override val imageTag = ImageResolver.ImageTag.LAYOUT_CATEGORY_IMAGE
        /**
         * Category images report v2, while every product size reports v1.
         */
        override fun imageVersion(): HasImageVersion.ImageVersion = HasImageVersion.ImageVersion.v2
        override fun imageSizeComponent(): ImageSizeComponent = ImageSizeComponent.SmallImageSizeComponent
    }

    /**
     * Banner, video poster and annotation inline paths all use the medium size but implement no
     * version interface.
     */
    data class BannerImagePath(override val path: String): ResourcePath(), HasImageSizeComponent {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.BANNER_IMAGES
        override fun imageSizeComponent(): ImageSizeComponent = ImageSizeComponent.MediumImageSizeComponent
    }

    /**
     * From here on, variants implement neither size nor version, so an `is HasImageSizeComponent`
     * check is false for them.
     */
    data class StorefrontImagePath(override val path: String): ResourcePath() {
        override val imageTag = ImageResolver.ImageTag.STOREFRONT_IMAGES
    }

    data class LayoutCategoryGroupImagePath(override val path: String): ResourcePath() {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.LAYOUT_CATEGORY_GROUP_IMAGE
    }

    data class VideoPosterImagePath(override val path: String): ResourcePath(), HasImageSizeComponent {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.VIDEO_POSTERS
        override fun imageSizeComponent(): ImageSizeComponent = ImageSizeComponent.MediumImageSizeComponent
    }

    data class AnnotationInlineImagePath(override val path: String): ResourcePath(), HasImageSizeComponent {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.ANNOTATION_INLINE_IMAGES
        override fun imageSizeComponent(): ImageSizeComponent = ImageSizeComponent.MediumImageSizeComponent
    }

    data class InfluencerImagePath(override val path: String): ResourcePath() {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.INFLUENCER
    }

    /**
     * Although it is a video, this variant is still typed through an ImageTag, VIDEOS.
     */
    data class VideoPath(override val path: String): ResourcePath() {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.VIDEOS
    }

    data class SizeChartPath(override val path: String): ResourcePath() {
        override val imageTag: ImageResolver.ImageTag = ImageResolver.ImageTag.SIZE_CHART
    }


    data class StickerPath(override val path: String): ResourcePath() {
        override val imageTag = ImageResolver.ImageTag.STICKER
    }


}
