/*
 * Hands out the single locale manager object typed as the common library's
 * LocaleConfigurationManager interface.
 */
package com.mivavio.sellers.region_locale

import com.mivavio.mivavio_libs_android_common_client.services.LocaleConfigurationManager

object LocaleConfigurationManagerProvider {
    fun get(): LocaleConfigurationManager = LocaleConfigurationManagerImpl
}
