/*
 * Serializable reference to a store category by id and type only.
 */
package com.mivavio.sellers.views.onboarding.store_details.api

import java.io.Serializable

data class StoreCategoryRequest(
    val id: String,
    val type: String
) : Serializable {
    companion object {
        /**
         * Same result as calling the constructor directly.
         */
        fun get(id: String, type: String) = StoreCategoryRequest(id, type)
    }
}
