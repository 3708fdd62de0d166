/*
 * Login or sign-up origin, parsed from a string with a default.
 */
package com.mivavio.sellers.views.login.unified_login

enum class LoginSignUpSource {
    CUSTOM,
    FACEBOOK;

    companion object {
        fun fromString(source: String?): LoginSignUpSource {
            // The match is exact and case-sensitive: "FACEBOOK" gives FACEBOOK, while "facebook",
            // null or unknown text fall back to CUSTOM.
            return LoginSignUpSource.values().find { it.name == source } ?: CUSTOM
        }
    }
}
