/*
 * Exception reported when text matches no price region name exactly.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class PriceRegionException(priceRegion: String): Exception("$priceRegion not found in PriceRegion")
