/*
 * Read-only access to a weight amount as a string.
 */
package com.mivavio.sellers.views.product.edit_product.helper

interface IWeight {

    fun getWeightValue(): String

}
