/*
 * Adds a Cookie header, read from the spec that SpecProvider currently returns, to each request
 * whose URL begins with the configured base URL, and passes every other request on unchanged.
 */
package com.mivavio.sellers.network.cookie

import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.spec.SpecProvider
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CookieInterceptor @Inject constructor(private val envProperties: EnvProperties) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // This is a plain string prefix test on the full URL, so the scheme and host must match
        // the configured base URL exactly for the cookie to be attached.
        if (request.url().toString().startsWith(envProperties.getProperty(EnvProperties.BASE_URL))) {
            val cookie = SpecProvider.getSpec().cookie()
            request = request.newBuilder()
                    .addHeader("Cookie", cookie)
                    .build()
        }
        return chain.proceed(request)
    }
}
