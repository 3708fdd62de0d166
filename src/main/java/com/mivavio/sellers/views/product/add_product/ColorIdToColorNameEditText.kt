/*
 * Pairs a colour id with the EditText whose text belongs to it.
 */
package com.mivavio.sellers.views.product.add_product

import android.widget.EditText

data class ColorIdToColorNameEditText(val colorId: String, val editText: EditText)
