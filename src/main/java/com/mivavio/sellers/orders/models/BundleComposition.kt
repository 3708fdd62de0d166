/*
 * One component of a bundle: a colour, an optional size and capacity, and its quantity.
 */
package com.mivavio.sellers.orders.models

import java.io.Serializable

data class BundleComposition(
    val colour: String,
    val size: String?,
    val capacity: String?,
    val quantity: Int
): Serializable
