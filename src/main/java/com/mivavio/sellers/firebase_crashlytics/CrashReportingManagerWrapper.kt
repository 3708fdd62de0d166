/*
 * Gives the app one static entry point to a CrashReportingManager, forwarding user IDs,
 * breadcrumbs and typed custom keys to it. Until initialize is called, every forwarding call
 * silently does nothing because the manager is null. The handledException overloads turn a
 * message, an exception or a throwing function into a breadcrumb that carries the exception,
 * instead of letting it propagate.
 */
package com.mivavio.sellers.firebase_crashlytics

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

object CrashReportingManagerWrapper {

    //---------- Implicit Dependencies ----------//

    private var crashReportingManager: CrashReportingManager? = null

    //---------- Public Interface ----------//

    fun initialize(crashReportingManager: CrashReportingManager) {
        // A later call replaces the earlier manager.
        this.crashReportingManager = crashReportingManager
    }

    fun setUserId(userId: String?) {
        crashReportingManager?.setUserId(userId)
    }

    fun leaveBreadCrumb(message: String) {
        crashReportingManager?.leaveBreadCrumb(message)
    }

    fun leaveBreadCrumb(message: String, throwable: Throwable) {
        crashReportingManager?.leaveBreadCrumb(message, throwable)
    }

    fun disableLogging() {
        crashReportingManager?.disableLogging()
    }

    fun handledException(message: String) {
        try {
            // The new Exception records a stack trace from this call site, and the breadcrumb then
            // carries that trace.
            throw Exception(message)
        } catch (e: Exception) {
            leaveBreadCrumb(message, e)
        }
    }

    fun handledException(exception: Exception) {
        try {
            throw exception
        } catch (e: Exception) {
            // An exception whose message is null is swallowed without leaving any breadcrumb.
            e.message?.also {
                leaveBreadCrumb(it, e)
            }
        }
    }

    fun handledException(functionThatThrowsException: () -> Void) {
        try {
            // Only Exception subtypes are caught, so an Error thrown by the function still
            // propagates.
            functionThatThrowsException.invoke()
        }
        catch (e: Exception) {
            e.message?.also {
                leaveBreadCrumb(it, e)
            }
        }
    }

    fun setString(key: String, value: String) {
        crashReportingManager?.setString(key, value)
    }

    fun setInt(key: String, value: Int) {
        crashReportingManager?.setInt(key, value)
    }

    fun setBool(key: String, value: Boolean) {
        crashReportingManager?.setBool(key, value)
    }

    fun setDouble(key: String, value: Double) {
        crashReportingManager?.setDouble(key, value)
    }

    fun setFloat(key: String, value: Float) {
        crashReportingManager?.setFloat(key, value)
    }

    fun setLong(key: String, value: Long) {
        crashReportingManager?.setLong(key, value)
    }

}
