/*
 * Wraps one City; as a plain class, equality is by reference.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

class AddressDetails(
    val city: City
) : Serializable
