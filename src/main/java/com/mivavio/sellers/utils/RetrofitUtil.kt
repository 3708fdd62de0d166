/*
 * Parses a Retrofit response's error body into type T with the shared Gson; the reified T lets
 * TypeToken keep generic type arguments.
 */
package com.mivavio.sellers.utils

import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.service.gson.GsonProvider

import retrofit2.Response

object RetrofitUtil {
    inline fun <reified T: Any> Response<*>.errorBodyAs(): T? {
        val gson = GsonProvider.gson
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(errorBody()?.charStream(), type)
    }
}
