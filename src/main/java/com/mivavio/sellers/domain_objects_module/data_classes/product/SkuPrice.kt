/*
 * Declares a sealed, serializable root type with no members of its own.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

sealed class SkuPriceKt : Serializable
