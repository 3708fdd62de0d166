package com.mivavio.sellers.views.product.edit_product.helper

import java.io.Serializable

/**
 * Holds a color's id and its name as shown in the UI.
 */

data class ColorMap(val colorId: String, val colorName: String?) : Serializable
