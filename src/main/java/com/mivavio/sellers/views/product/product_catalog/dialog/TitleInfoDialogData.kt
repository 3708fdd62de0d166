/*
 * Holds the title and message for the info bottom sheet; it is Serializable so it can be passed in
 * a Bundle.
 */
package com.mivavio.sellers.views.product.product_catalog.dialog

import java.io.Serializable

data class TitleInfoDialogData(val title: String, val message: String) : Serializable
