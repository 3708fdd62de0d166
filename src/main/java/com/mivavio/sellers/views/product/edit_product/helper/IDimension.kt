/*
 * Read-only access to a size's length, breadth and height as strings.
 */
package com.mivavio.sellers.views.product.edit_product.helper

interface IDimension {

    fun getLengthValue(): String

    fun getBreadthValue(): String

    fun getHeightValue(): String

}
