/*
 * Three display lengths for in-app notifications, each carrying an integer duraton value.
 */
package com.mivavio.mivavio_libs_android_common_client.notification

enum class InAppNotificationDuration(val duraton:Int) {
    LENGTH_SHORT(2000),
    LENGTH_MEDIUM(3000),
    LENGTH_LONG(5000)
}
