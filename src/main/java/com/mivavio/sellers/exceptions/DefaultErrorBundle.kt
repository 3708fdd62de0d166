/*
 * Reports the wrapped exception's own message, falling back to the given default when the
 * exception carries none.
 */
package com.mivavio.sellers.exceptions

class DefaultErrorBundle(override var exception: Exception, val defaultErrorMessage: String) : ErrorBundle {

    override val errorMessage: String
        get() = if (exception.message != null) {
            exception.message!!
        } else {
            defaultErrorMessage
        }

}
