/*
 * SkuPriceKt variant that ties a PriceRegion to a MoqPricesKt price.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.enums.product.PriceRegion

data class B2bPriceKt(
    val region: PriceRegion,
    val price: MoqPricesKt
) : SkuPriceKt()
