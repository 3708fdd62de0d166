/*
 * Holds one shared Gson instance built with default builder settings.
 */
package com.mivavio.sellers.service.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    val gson: Gson = GsonBuilder()
        .create()
}
