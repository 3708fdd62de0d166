/*
 * Exposes a product's weight and dimensions through their read-only interfaces.
 */
package com.mivavio.sellers.views.product.edit_product.helper

interface IProductAttribute {

    fun getIWeight(): IWeight

    fun getIDimension(): IDimension

}
