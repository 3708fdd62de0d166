/*
 * Enumerates the kinds of nav drawer entry, with a lookup from text.
 */
package com.mivavio.sellers.views.nav_drawer.source

enum class NavItemType {

    NAV_HEADER,
    PRODUCT_CATALOG,
    ADD_WAREHOUSE,
    CONTACT_US,
    PRIVACY_POLICY,
    PROFILE_PAGE,
    TERMS_N_CONDITIONS,
    CHANGE_LANGUAGE;

    companion object {
        /**
         * Compares names ignoring case, so "privacy_policy" returns PRIVACY_POLICY; text that
         * matches no constant returns null.
         */
        fun fromString(navItemType: String): NavItemType? {
            NavItemType.values().forEach {
                if (navItemType.equals(it.name, true)) {
                    return it
                }
            }
            return null
        }
    }

}
