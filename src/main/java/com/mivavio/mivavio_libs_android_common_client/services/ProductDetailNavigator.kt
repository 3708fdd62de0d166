/*
 * Opens product detail from a fragment activity for the product and variant that a swatch
 * describes.
 */
package com.mivavio.mivavio_libs_android_common_client.services

import androidx.fragment.app.FragmentActivity

interface ProductDetailNavigator {
    fun navigateToProductDetail(fragmentActivity: FragmentActivity,
                                productDetailSwatch: ProductDetailSwatch)
}
