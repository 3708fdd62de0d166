/*
 * Describes an error with a message string resource, an optional code and an ErrorStatus.
 */
package com.mivavio.sellers.domain.model.response

import com.mivavio.sellers.R

data class ErrorModel(
        val message: Int,
        val code: Int?,
        @Transient var errorStatus: ErrorStatus
) {
    /**
     * Uses the generic error message and no code.
     */
    constructor(errorStatus: ErrorStatus) : this(R.string.error_message, null, errorStatus)
}
