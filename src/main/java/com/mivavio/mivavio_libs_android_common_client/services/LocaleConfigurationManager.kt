/*
 * Applies the current locale by wrapping a context or by overriding an activity's configuration.
 */
package com.mivavio.mivavio_libs_android_common_client.services

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

interface LocaleConfigurationManager {
    fun contextWithCurrentLocale(context: Context): Context
    fun applyActivityOverrideConfigurationWithCurrentLocale(activity: AppCompatActivity)
}
