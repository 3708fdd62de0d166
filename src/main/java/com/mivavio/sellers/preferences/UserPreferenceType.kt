/*
 * Enumerates user preference kinds; the only one defined is the last notification received.
 */
package com.mivavio.sellers.preferences

enum class UserPreferenceType {
    LAST_NOTIFICATION_RECEIVED,
}
