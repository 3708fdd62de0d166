/*
 * Sealed Serializable root; all subclasses must share this module and package.
 */
package com.mivavio.sellers.orders.models

import java.io.Serializable

sealed class OrderItemVpcLike : Serializable
