package com.mivavio.mivavio_libs_android_common_client.localized_string

/**
 * Given an ILocalizedString, returns the localized string.
 */
interface LocalizedStringResolver {
    /**
     * Always returns a non-null String, even when no translation matches.
     */
    fun resolveLocalizedString(localizedString: ILocalizedString): String
}
