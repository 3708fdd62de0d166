/*
 * Closed set of image size tokens, each exposing its string as a URLComponent; the product and
 * grid variants also carry a fixed width and height.
 */
package com.mivavio.mivavio_libs_android_common_client.image_path_resolver

sealed class ImageSizeComponent(override val component: String) : ImageResolver.URLComponent {

    object SmallImageSizeComponent : ImageSizeComponent("small")

    object MediumImageSizeComponent : ImageSizeComponent("medium")

    sealed class ProductImageSizeComponent(
            component: String,
            val width: Int,
            val height: Int
    ) : ImageSizeComponent(component) {
        object SmallProductImage : ProductImageSizeComponent("small", 328, 459)
        object MediumProductImage : ProductImageSizeComponent("mid", 408, 571)
        object LargeProductImage : ProductImageSizeComponent("large", 857, 1200)
    }

    sealed class GenericGridImageSizeComponent(
        component: String,
        val width: Int,
        val height: Int
    ) : ImageSizeComponent(component) {
        object StorefrontElementImage:GenericGridImageSizeComponent("storefront", 400, 200)
    }

    /**
     * Equality and hashing look only at component, so SmallImageSizeComponent equals
     * SmallProductImage, as both are "small", even though only the latter has a 328x459 size.
     */
    override fun equals(other: Any?): Boolean = other is ImageSizeComponent && other.component == component

    override fun hashCode(): Int = component.hashCode()
}
