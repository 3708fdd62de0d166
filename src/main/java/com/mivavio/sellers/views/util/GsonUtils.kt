/*
 * Extension functions on Gson that deserialize a String, JsonElement, Reader or JsonObject into a
 * reified type T, so generic targets such as List<Foo> keep their type arguments.
 */
package com.mivavio.sellers.views.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.Reader

object GsonUtils {

    inline fun <reified T> Gson.fromJsonWithType(json: String) =
            this.fromJson<T>(json, object : TypeToken<T>(){}.type)

    inline fun <reified T> Gson.fromJsonWithType(json: JsonElement) =
            this.fromJson<T>(json, object : TypeToken<T>(){}.type)

    inline fun <reified T> Gson.fromJsonWithType(json: Reader) =
            this.fromJson<T>(json, object : TypeToken<T>(){}.type)

    inline fun <reified T> Gson.fromJsonWithType(json: JsonObject) =
            this.fromJson<T>(json, object : TypeToken<T>(){}.type)
}
