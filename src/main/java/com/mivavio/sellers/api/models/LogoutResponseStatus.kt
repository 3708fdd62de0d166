/*
 * Maps logout status text to an enum value and turns unknown text into INVALID after reporting it.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class LogoutResponseStatus {
    SUCCESSFUL,
    FAILED,
    INVALID;

    companion object {
        /**
         * valueOf is case-sensitive, so "successful" also yields INVALID after the error is
         * printed and passed to handledException.
         */
        fun fromString(string: String) = try {
            LogoutResponseStatus.valueOf(string)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportingManagerWrapper.handledException(LogoutResponseException("$string is not valid status", e))
            INVALID
        }
    }
}
