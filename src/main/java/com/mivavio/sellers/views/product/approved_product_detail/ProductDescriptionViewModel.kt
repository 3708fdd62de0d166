/*
 * Description text ready for display; the subtype says whether it is HTML from a pagelet or
 * localized plain text.
 */
package com.mivavio.sellers.views.product.approved_product_detail

sealed class ProductDescriptionViewModel(val displayString: String) {
    class NormalDescriptionViewModel(displayString: String) : ProductDescriptionViewModel(displayString)
    class RichDescriptionViewModel(displayString: String) : ProductDescriptionViewModel(displayString)
}
