/*
 * Exception that carries only a caller-supplied message, with no cause attached.
 */
package com.mivavio.sellers.views.home

class MissingProductUploadTaskException(message: String) : Exception(message)
