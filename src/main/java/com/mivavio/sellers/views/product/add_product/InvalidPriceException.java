/*
 * Checked exception whose message is the rejected price string.
 */
package com.mivavio.sellers.views.product.add_product;

class InvalidPriceException extends Exception {
    InvalidPriceException(String price) {
        super(price);
    }
}
