/*
 * Maps a status string to its enum constant, ignoring case, and gives null when nothing matches.
 */
package com.mivavio.sellers.api.models

enum class UnAuthorizedAccessResponseStatus {
    EXPIRED_SELLER_KEY, UNVERIFIED_USER;

    companion object {
        fun fromString(status: String): UnAuthorizedAccessResponseStatus? {
            values().forEach {
                if (it.toString().equals(status, ignoreCase = true)) return it
            }
            return null
        }
    }
}
