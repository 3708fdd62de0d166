/*
 * Builds the app's OkHttp client from environment properties: read and connect timeouts, a logging
 * level chosen by a flag, the injected cache and three application interceptors. OkHttp runs
 * application interceptors in the order they are added, so logging sees each request before the
 * Cookie header is added. The response interceptor is innermost, so it sees each response first.
 * For the unauthorized-access code, it parses the JSON body's STATUS field and posts an event on
 * the shared bus for an unverified user or an expired seller key. Parsing errors are reported as
 * handled exceptions, and the response is still returned.
 */
package com.mivavio.sellers.network.okhttp

import com.google.gson.JsonObject
import com.mivavio.sellers.api.models.UnAuthorizedAccessResponseStatus
import com.mivavio.sellers.network.ServerApi
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent
import com.mivavio.sellers.service.bus.user_authentication.UnverifiedUserResponse
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientFactory @Inject constructor(
    private val envProperties: EnvProperties,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    @Named(value = "cookieInterceptor") private val cookieInterceptor: Interceptor,
    private val okHttpCache: Cache,
    private val crashReportingManager: CrashReportingManager
) {

    companion object {
        const val TAG = "OkHttpClientFactory"
    }

    fun create(): OkHttpClient {

        // Both timeouts fall back to DEFAULT_TIMEOUT_VALUE when the property is unset and are
        // applied in milliseconds below.
        val readTimeout = envProperties.getProperty(EnvProperties.NETWORK_READ_TIMEOUT, EnvProperties.DEFAULT_TIMEOUT_VALUE)
        val connectTimeout =
            envProperties.getProperty(EnvProperties.NETWORK_CONNECT_TIMEOUT, EnvProperties.DEFAULT_TIMEOUT_VALUE)
        val isLoggingEnabled = envProperties.getProperty(EnvProperties.NETWORK_LOGGING_ENABLED, false)

        // This sets the level on the injected interceptor instance itself, so the level also
        // applies to any other client that holds the same instance.
        httpLoggingInterceptor.level =
            if (isLoggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(cookieInterceptor)
            .addInterceptor(responseInterceptor())
            .cache(okHttpCache)
            .build()
    }

    /**
     * Responses with any other code come back untouched. For the unauthorized code, the body is
     * consumed, copied into a rebuilt response and then inspected.
     */
    private fun responseInterceptor() = Interceptor { chain ->
        var response = chain.proceed(chain.request())

        try {
            if (response.code() == ServerApi.ErrorCode.UNAUTHORIZED_ACCESS.value) {
                val responseBody = response.body()
                val body = responseBody?.string()
                // The body can only be read once, so the response is rebuilt with a fresh copy
                response = response.newBuilder()
                    .body(ResponseBody.create(responseBody?.contentType(), body))
                    .build()

                val gson = GsonProvider.gson

                val jsonObject = gson.fromJson(body, JsonObject::class.java)

                // An empty body or a missing STATUS key ends in a null dereference here, and the
                // catch below handles it. The response has already been rebuilt by then, so the
                // caller can still read the body.
                val unAuthorizedAccessResponseStatus = jsonObject["STATUS"].asString?.let {
                    UnAuthorizedAccessResponseStatus.fromString(it)
                }

                // A null status, or any value other than the two handled below, posts nothing.
                unAuthorizedAccessResponseStatus?.let { status ->
                    when (status) {
                        UnAuthorizedAccessResponseStatus.UNVERIFIED_USER -> {
                            // The already-parsed JSON tree is mapped again into
                            // UnverifiedUserResponse, so that its verification specs can travel in
                            // the event.
                            gson.fromJson(
                                jsonObject,
                                UnverifiedUserResponse::class.java
                            ).run {
                                BusProvider.getInstance().bus.post(
                                    UnVerifiedUserEvent(
                                        userVerificationSpecs = userVerificationSpecs
                                    )
                                )
                            }
                        }
                        UnAuthorizedAccessResponseStatus.EXPIRED_SELLER_KEY -> {
                            BusProvider.getInstance().bus.post(
                                ExpiredSellerKeyEvent()
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are reported and not rethrown, so a failure while parsing or posting
            // never replaces the response returned below.
            crashReportingManager.handledException(e)
        }

        response
    }

}
