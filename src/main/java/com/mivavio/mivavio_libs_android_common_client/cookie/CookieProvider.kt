/*
 * Looks up the Cookie for an OkHttp Request; may return null.
 */
package com.mivavio.mivavio_libs_android_common_client.cookie

import okhttp3.Request

interface CookieProvider {
    fun getCookie(request: Request): Cookie?
}
