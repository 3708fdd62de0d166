/*
 * Lists price regions, each tagged as B2C or B2B, and offers lookup by exact name plus filtered
 * lists of each group.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

/**
 * This [enum] contains all the possible price regions
 */
enum class PriceRegion(val type: PriceRegionType) {

    THA(PriceRegionType.B2C),
    SGP(PriceRegionType.B2C),
    IDN(PriceRegionType.B2C),
    IND(PriceRegionType.B2C),
    CHN(PriceRegionType.B2C),
    HKG(PriceRegionType.B2C),
    PHL(PriceRegionType.B2C),
    B2B_THA(PriceRegionType.B2B),
    B2B_IND(PriceRegionType.B2B),
    B2B_IDN(PriceRegionType.B2B),
    B2B_USA(PriceRegionType.B2B),
    B2B_PHL(PriceRegionType.B2B),
    B2B_WWW(PriceRegionType.B2B);

    companion object {
        fun fromString(value: String): PriceRegion? {
            // Unlike the bundling lookups, matching here is case-sensitive: "B2B_THA" matches,
            // while "b2b_tha" yields null and is reported.
            var priceRegion = values().firstOrNull { it.toString() == value }

            if (priceRegion == null) {
                CrashReportingManagerWrapper.handledException(PriceRegionException(value))
            }

            return priceRegion
        }

        /**
         * Both lists keep declaration order, so B2C gives seven regions starting with THA and B2B
         * gives six starting with B2B_THA.
         */
        fun getB2cRegionList(): List<PriceRegion> =
                values().filter { it.type == PriceRegionType.B2C }
        fun getB2bRegionList(): List<PriceRegion> =
                values().filter { it.type == PriceRegionType.B2B }
    }
}
