/*
 * Lists regions with their two-letter code, currency code, name string, flag drawables, profile
 * code and support flag; companion helpers map names back to regions and choose a seller's flag
 * relative to the user's region.
 */
package com.mivavio.mivavio_libs_android_common_client.region

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.mivavio.mivavio_libs_android_common_client.R

import kotlin.jvm.JvmStatic

/**Enum for all possible regions
 * */
enum class Region(
    private val iso2Code: String,
    val currencyCode: String,
    @param:StringRes val regionRes: Int,
    @param:DrawableRes val flagRes: Int,
    @param:DrawableRes val smallFlagRes: Int,
    val businessProfileCode: String = "",
    val isRegionSupported: Boolean = false
) {
    THA("TH", "764", R.string.thailand, R.drawable.region_th, R.drawable.region_th, businessProfileCode = "35BvD3033", isRegionSupported = true),
    SGP("SG", "702", R.string.singapore, R.drawable.region_sg, R.drawable.region_sg, businessProfileCode = "35BvA3030", isRegionSupported = true),
    IDN("ID", "360", R.string.indonesia, R.drawable.region_idn, R.drawable.region_idn, businessProfileCode = "35BvB3031", isRegionSupported = true),
    HKG("HK", "-1", R.string.hongkong, R.drawable.region_hk, R.drawable.region_hk, isRegionSupported = false),
    /**
     * CHN, KOR and IND all reuse the abroad label and icon and keep the empty profile code and
     * unsupported default.
     */
    CHN("CN", "-1", R.string.aboard, R.drawable.ic_region_abroad, R.drawable.ic_region_abroad),
    KOR("KR", "-1", R.string.aboard, R.drawable.ic_region_abroad, R.drawable.ic_region_abroad),
    IND("IN", "-1", R.string.aboard, R.drawable.ic_region_abroad, R.drawable.ic_region_abroad),
    PHL("PH", "608", R.string.philippines, R.drawable.region_ph, R.drawable.region_ph, businessProfileCode = "35BvC3032", isRegionSupported = true),
    AUS("AU", "036", R.string.australia, R.drawable.region_aus, R.drawable.region_aus_small, businessProfileCode = "35BvF3035");

    /**
     * Only way to read the private two-letter code.
     */
    fun shortForm(): String {
        return iso2Code
    }

    fun getDisplayString(context: Context): String = context.getString(regionRes)

    companion object {
        // Matches constant names ignoring case, so "tha" gives THA; null or unmatched input gives
        // null.
        @JvmStatic
        fun fromString(region: String?): Region? {
            return values().find {
                it.name.equals(region, true)
            }
        }

        // Returns null when the seller string exactly equals the user region's name; otherwise the
        // seller's small flag, or the abroad icon if the seller is unknown or the resolver is
        // ABROAD (NO_FLAG and null act like SELLER_REGION). Example, user THA: "SGP" gives
        // region_sg, "THA" gives null, "XYZ" gives the abroad icon.
        @JvmStatic
        fun resolveFlag(sellerString: String, userRegion: Region, flagResolver: FlagResolver?): Int? {
            return (userRegion.toString() != sellerString)
                .takeIf { it }
                ?.run {
                    var drawableRes: Int? = R.drawable.ic_region_abroad
                    fromString(sellerString)?.let {
                        drawableRes = it.smallFlagRes
                        if (flagResolver == FlagResolver.ABROAD) {
                            drawableRes = R.drawable.ic_region_abroad
                        }
                    }
                    drawableRes
                } ?: null
        }
    }
}
