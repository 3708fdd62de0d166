/*
 * Holds the fixed integer job id for the registration intent service.
 */
package com.mivavio.sellers.utils

class JobId {
    companion object {
        const val REGISTRATION_INTENT_SERVICE: Int = 234
    }
}
