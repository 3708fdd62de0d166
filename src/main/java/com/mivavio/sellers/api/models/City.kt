/*
 * Holds one required flag; as a plain class, equality is by reference.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

class City(
    val required: Boolean
) : Serializable
