/*
 * Failure outcome holding the throwable; as a data class, its equality compares that throwable.
 */
package com.mivavio.sellers.views.launcher

data class AnonymousIdFailed(val throwable: Throwable) : AnonymousSellerIdResponse("FAILED")
