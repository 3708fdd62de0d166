/*
 * Sealed result of anonymous id creation; equality and hash depend only on the status string each
 * subtype passes up.
 */
package com.mivavio.sellers.views.launcher

import java.io.Serializable

sealed class AnonymousSellerIdResponse(private val asString: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        return other is AnonymousSellerIdResponse && other.asString == this.asString
    }

    override fun hashCode(): Int {
        return asString.hashCode()
    }
}
