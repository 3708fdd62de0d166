/*
 * Contract handing out a Gson instance for JSON conversion.
 */
package com.mivavio.mivavio_libs_android_common_client.gson

import com.google.gson.Gson

interface GsonProvider {
    fun gson(): Gson
}
