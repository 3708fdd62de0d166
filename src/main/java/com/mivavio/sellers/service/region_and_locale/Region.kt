/*
 * Lists market regions, each with a code string, a two-letter country code, a flag drawable and an
 * English-name string resource. It also finds a region from a name string. Retail and B2B_
 * variants share two-letter codes, so that code alone does not identify a constant.
 */
package com.mivavio.sellers.service.region_and_locale

import com.mivavio.sellers.R

enum class Region constructor(
    val iso3Code: String,
    private val iso2Code: String,
    val flagRes: Int,
    val nameInEnglish: Int
) {

    THA("THA", "TH", R.drawable.thai_flag, R.string.thailand_in_english),
    SGP("SGP", "SG", R.drawable.singapore_flag, R.string.singapore_in_english),
    IDN("IDN", "ID", R.drawable.indonesia_flag, R.string.indonesia_english),
    IND("IND", "IN", R.drawable.india_flag, R.string.india_english),
    CHN("CHN", "CN", R.drawable.singapore_flag, R.string.china_in_english),
    HKG("HKG", "HK", R.drawable.singapore_flag, R.string.hkg_in_english),
    PHL("PHL", "PH", R.drawable.philippines_flag, R.string.phl_in_english),

    /**
     * These variants reuse the two-letter code and resources of a retail region; B2B_USA and
     * B2B_WWW both report "US" and share the same drawable and string.
     */
    B2B_THA("B2B_THA", "TH", R.drawable.thai_flag, R.string.thailand_in_english),
    B2B_IND("B2B_IND", "IN", R.drawable.india_flag, R.string.india_english),
    B2B_IDN("B2B_IDN", "ID", R.drawable.indonesia_flag, R.string.indonesia_english),
    B2B_USA("B2B_USA", "US", R.drawable.ic_region_abroad, R.string.aboard),
    B2B_PHL("B2B_PHL", "PH", R.drawable.philippines_flag, R.string.phl_in_english),
    B2B_WWW("B2B_WWW", "US", R.drawable.ic_region_abroad, R.string.aboard);

    /**
     * iso2Code is private, so this method is the only way to read it from outside the enum.
     */
    fun iso2Code(): String {
        return iso2Code
    }

    companion object {
        // Matches against the enum constant name, ignoring case
        @JvmStatic
        fun getRegion(region: String): Region? {
            val regionsList = Region.values()
            for (regionInList in regionsList) {
                // toString is not overridden, so it yields the constant name, which here always
                // equals iso3Code. Input that matches no constant returns null.
                if (regionInList.toString().equals(region, ignoreCase = true)) {
                    return regionInList
                }
            }
            return null
        }
    }

}
