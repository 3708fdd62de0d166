/*
 * Wraps a single fulfilment process string; implements Java Serializable.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class ShipmentInformationDTO(
        val fulfilmentProcess: String
) : Serializable
