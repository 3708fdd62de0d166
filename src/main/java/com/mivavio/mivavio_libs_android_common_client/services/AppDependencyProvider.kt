/*
 * Gathers the app-level services the shared library needs behind one interface, from URL, region,
 * user and session providers to HTTP, JSON, formatting, navigation, login, notifications and
 * analytics. The host app registers an implementation with Factory.set, wrapped in a javax.inject
 * Provider. Library code then calls Factory.get, which asks that Provider once and reuses the
 * result. Factory keeps this as process-wide mutable state, so set has to run before the first
 * get.
 */
package com.mivavio.mivavio_libs_android_common_client.services

import com.mivavio.mivavio_libs_android_common_client.analytics.AnalyticsProvider
import com.mivavio.mivavio_libs_android_common_client.cookie.CookieProvider
import com.mivavio.mivavio_libs_android_common_client.firebase.FirebaseSubscriptionService
import com.mivavio.mivavio_libs_android_common_client.gson.GsonProvider
import com.mivavio.mivavio_libs_android_common_client.image_path_resolver.ImageResolver
import com.mivavio.mivavio_libs_android_common_client.link_resolver.LinkResolverNavigator
import com.mivavio.mivavio_libs_android_common_client.localized_string.LocalizedStringResolver
import com.mivavio.mivavio_libs_android_common_client.login.LoginHandler
import com.mivavio.mivavio_libs_android_common_client.notification.InAppNotificationDisplayService
import com.mivavio.mivavio_libs_android_common_client.notification.InAppNotificationSubscriber
import com.mivavio.mivavio_libs_android_common_client.price_format.PriceFormatter
import com.mivavio.mivavio_libs_android_common_client.region.RegionProvider
import okhttp3.OkHttpClient
import javax.inject.Provider

interface AppDependencyProvider {
    fun appUrlProvider(): AppUrlProvider
    fun regionProvider(): RegionProvider
    fun userProvider(): UserProvider
    fun anonymousUserAndSessionProvider(): AnonymousUserAndSessionProvider
    fun auctionUrlProvider(): AuctionUrlProvider
    fun cookieProvider(): CookieProvider
    fun gsonProvider(): GsonProvider
    fun okHttpClient(): OkHttpClient
    fun priceFormatter(): PriceFormatter
    fun imageResolver(): ImageResolver
    fun localizedStringResolver(): LocalizedStringResolver
    fun localeConfigurationManager(): LocaleConfigurationManager
    fun linkResolverNavigator(): LinkResolverNavigator
    fun productDetailNavigator(): ProductDetailNavigator
    fun loginHandler(): LoginHandler
    fun firebaseSubscriptionService(): FirebaseSubscriptionService
    fun inAppNotificationSubscriber(): InAppNotificationSubscriber
    fun inAppNotificationDisplayService(): InAppNotificationDisplayService
    fun analyticsProvider(): AnalyticsProvider


    object Factory {
        /**
         * Filled in by set and read only while no instance is cached; it stays null until set is
         * called.
         */
        private var provider: Provider<AppDependencyProvider>? = null
        /**
         * Holds the result of the first successful get; once it is non-null, get returns it
         * without asking provider again.
         */
        private var appDependencyProvider: AppDependencyProvider? = null

        fun get(): AppDependencyProvider {
            if (appDependencyProvider == null) {
                // If set has not been called yet, provider is null here and the !! throws
                // NullPointerException.
                appDependencyProvider = provider!!.get()
            }

            return appDependencyProvider!!
        }

        /**
         * Replacing the Provider after a get has run does not change the instance already cached,
         * because get consults it only while the cache is null.
         */
        fun set(provider: Provider<AppDependencyProvider>) {
            this.provider = provider
        }
    }
}
