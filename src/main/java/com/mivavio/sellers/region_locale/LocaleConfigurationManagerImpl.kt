/*
 * Builds Configuration objects from the cached app locale and the home region, then applies them
 * either as an activity override or as a localized Context. Both public entry points do nothing
 * unless a cached locale and a home region are both present, which bothNonNull pairs up. For
 * contexts, API N and up gets a new configuration context, while older versions update the given
 * context's resources in place and return that same context. Both context paths also set the JVM
 * default locale. The activity path does not, and it acts only on JELLY_BEAN_MR1 and later.
 */
package com.mivavio.sellers.region_locale

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.service.region_and_locale.Locale
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.mivavio_libs_android_common_client.services.LocaleConfigurationManager

/**
 * Applies the app's selected locale to contexts and activities.
 */
internal object LocaleConfigurationManagerImpl : LocaleConfigurationManager {

    /**
     * Update activity's configuration for locale with the current locale cached in
     * LocaleSelectionService instance.
     */
    override fun applyActivityOverrideConfigurationWithCurrentLocale(activity: AppCompatActivity) {
        // When bothNonNull yields null, the activity keeps its existing configuration untouched.
        bothNonNull(LocaleSelectionService.getInstance().cachedLocale,
                RegionSelectionService.getInstance().homeRegion())?.let { (locale, region) ->
            applyActivityOverrideConfiguration(activity, locale, region)
        }
    }

    /**
     * Create context with an updated configuration for locale using current locale cached in
     * LocaleSelectionService instance.
     *
     * @return  Updated context object or if there is an error updating locale,
     *          the same one will be returned.
     */
    override fun contextWithCurrentLocale(context: Context): Context {
        // Starts as the input so the caller gets its own context back when no locale or region is
        // available.
        var updatedContext = context

        bothNonNull(LocaleSelectionService.getInstance().cachedLocale,
                RegionSelectionService.getInstance().homeRegion())?.let { (locale, region) ->
            contextWithUpdatedLocaleCompat(context, locale, region)?.let { localizedContext ->
                updatedContext = localizedContext
            }
        }

        return updatedContext
    }


    private const val TAG = "ConfigurationManager"


    private fun applyActivityOverrideConfiguration(activity: AppCompatActivity, locale: Locale, region: Region) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val convertedLocale = locale.toJavaUtilLocale(region.iso2Code())
            val configuration = createConfigurationWithLocale(activity, convertedLocale)
            // The override only takes effect if it is applied before the activity first uses its
            // resources, so the caller must invoke this early in the activity's setup.
            activity.applyOverrideConfiguration(configuration)
        }
    }

    /**
     * Picks createConfigurationContext on N and later; older versions fall back to the deprecated
     * resources.updateConfiguration.
     */
    private fun contextWithUpdatedLocaleCompat(context: Context, locale: Locale, region: Region): Context =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contextWithUpdatedLocale(context, locale, region)
            } else {
                contextWithUpdatedLocaleLegacy(context, locale, region)
            }

    @TargetApi(Build.VERSION_CODES.N)
    private fun contextWithUpdatedLocale(context: Context, appLocale: Locale, region: Region): Context {
        val locale = updateDefaultLocale(appLocale, region)

        val configuration = createConfigurationWithLocale(context, locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun contextWithUpdatedLocaleLegacy(context: Context, locale: Locale, region: Region): Context {
        val convertedLocale = updateDefaultLocale(locale, region)
        val configuration = createConfigurationWithLocale(context, convertedLocale)

        val resources = context.resources
        // This updates the shared Resources object in place, so everything already holding these
        // resources sees the new locale too.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    private fun updateDefaultLocale(appLocale: Locale, region: Region): java.util.Locale {
        val locale = appLocale.toJavaUtilLocale(region.iso2Code())
        // Sets the process-wide default so that code calling java.util.Locale.getDefault, such as
        // number or date formatting, follows the app locale.
        java.util.Locale.setDefault(locale)
        return locale
    }

    @Suppress("DEPRECATION")
    private fun createConfigurationWithLocale(context: Context, locale: java.util.Locale): Configuration {

        // Copies the current configuration so its other fields are kept and only the locale
        // changes. If the resources are null, or reading them throws, the failure is logged and an
        // empty Configuration is used instead.
        val configuration = try {
            val resources = context.resources
            resources?.configuration?.let { Configuration(it) } ?: Configuration()
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Configuration()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The layout direction is derived from the locale, so a locale written right to left
            // switches layouts to RTL.
            configuration.setLayoutDirection(locale)
        }

        return configuration
    }

}
