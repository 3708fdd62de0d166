/*
 * Pairs each region with a language and a supported flag, and builds user-facing labels of the
 * form "Region (Language)" from Android string resources. The label lookup needs a Context to
 * resolve those resources and returns null only when it is given null. Several regions appear with
 * more than one language, so a region alone does not pick a constant.
 */
package com.mivavio.sellers.service.region_and_locale

import android.content.Context
import com.mivavio.sellers.R

/**
 * isSupported is a fixed flag on each constant: the India, China and Hong Kong pairs are false and
 * the rest are true.
 */
enum class RegionAndLocale constructor(val region: Region, val locale: Locale, val isSupported: Boolean) {

    THAILAND_THAI(Region.THA, Locale.TH, true),
    THAILAND_ENGLISH(Region.THA, Locale.EN, true),
    SINGAPORE_ENGLISH(Region.SGP, Locale.EN, true),
    INDONESIA_BAHASA(Region.IDN, Locale.ID, true),
    INDONESIA_ENGLISH(Region.IDN, Locale.EN, true),
    PHILIPPINES_ENGLISH(Region.PHL, Locale.EN, true),
    INDIA_ENGLISH(Region.IND, Locale.EN, false),
    CHINA_ENGLISH(Region.CHN, Locale.EN, false),
    CHINA_CHINESE_SIMPLIFIED(Region.CHN, Locale.ZHHANS, false),
    CHINA_CHINESE_TRADITIONAL(Region.CHN, Locale.ZHHANT, false),
    HKG_ENGLISH(Region.HKG, Locale.EN, false),
    HKG_CHINESE_SIMPLIFIED(Region.HKG, Locale.ZHHANS, false),
    HKG_CHINESE_TRADITIONAL(Region.HKG, Locale.ZHHANT, false);


    companion object {

        /**
         * The when is used as an expression with no else branch, so it must cover every constant,
         * and adding a constant without a branch here fails to compile.
         */
        fun getRegionAndLocaleDisplayString(context: Context, regionAndLocale: RegionAndLocale?): String? {
            return when (regionAndLocale) {
                null -> null
                // Region names come from their own resources rather than Region.nameInEnglish. For
                // the Thai and Chinese pairs the region name comes from a resource for that
                // language, such as thailand_in_thai.
                RegionAndLocale.THAILAND_THAI -> combineString(context.getString(R.string.thailand_in_thai), context.getString(R.string.language_thai))
                RegionAndLocale.THAILAND_ENGLISH -> combineString(context.getString(R.string.thailand_in_english), context.getString(R.string.language_english))
                RegionAndLocale.SINGAPORE_ENGLISH -> combineString(context.getString(R.string.singapore_in_english), context.getString(R.string.language_english))
                // Both Indonesia entries use the English region name, so only the language part of
                // their labels differs.
                RegionAndLocale.INDONESIA_BAHASA -> combineString(context.getString(R.string.indonesia_english), context.getString(R.string.language_bahasa))
                RegionAndLocale.INDONESIA_ENGLISH -> combineString(context.getString(R.string.indonesia_english), context.getString(R.string.language_english))
                RegionAndLocale.INDIA_ENGLISH -> combineString(context.getString(R.string.india_english), context.getString(R.string.language_english))
                RegionAndLocale.CHINA_ENGLISH -> combineString(context.getString(R.string.china_in_english), context.getString(R.string.language_english))
                RegionAndLocale.CHINA_CHINESE_SIMPLIFIED -> combineString(context.getString(R.string.china_in_chinese_simplified), context.getString(R.string.language_chinese_simplified))
                RegionAndLocale.CHINA_CHINESE_TRADITIONAL -> combineString(context.getString(R.string.china_in_chinese_traditional), context.getString(R.string.language_chinese_traditional))
                RegionAndLocale.HKG_ENGLISH -> combineString(context.getString(R.string.hkg_in_english), context.getString(R.string.language_english))
                RegionAndLocale.HKG_CHINESE_SIMPLIFIED -> combineString(context.getString(R.string.hkg_chinese_simplified), context.getString(R.string.language_chinese_simplified))
                RegionAndLocale.HKG_CHINESE_TRADITIONAL -> combineString(context.getString(R.string.hkg_chinese_traditional), context.getString(R.string.language_chinese_traditional))
                RegionAndLocale.PHILIPPINES_ENGLISH -> combineString(context.getString(R.string.phl_in_english), context.getString(R.string.language_english))
            }
        }

        // Formats as "Region (Language)"
        private fun combineString(region: String, language: String): String {
            // Uses only %s placeholders, so the inputs "Thailand" and "English" give "Thailand
            // (English)".
            return String.format("%s (%s)", region, language)
        }
    }

}
