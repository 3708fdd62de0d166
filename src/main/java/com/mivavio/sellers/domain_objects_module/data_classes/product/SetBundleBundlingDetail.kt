/*
 * Bundling details for a set bundle: an overriding localized name, the bundled contents and the
 * unit prices.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt

data class SetBundleBundlingDetail(
    override val name: LocalizedStringKt,
    val contents: List<BundlingContentKt>,
    val unitPrices: SkuPriceKt
) : BundlingDetailsKt()
