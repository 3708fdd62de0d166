/*
 * Serializable value holding a variant's color, with size and capacity optional.
 */
package com.mivavio.sellers.orders.models

import java.io.Serializable

data class VariantParameterChoices(val color: String,
                                   val size: String?,
                                   val capacity: String?) : Serializable
