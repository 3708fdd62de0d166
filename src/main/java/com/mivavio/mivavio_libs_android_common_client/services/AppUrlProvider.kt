/*
 * Supplies the base URL and a separate image base URL as strings.
 */
package com.mivavio.mivavio_libs_android_common_client.services

interface AppUrlProvider {
     fun baseUrl(): String
     fun imageBaseUrl(): String
}
