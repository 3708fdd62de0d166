/*
 * Holds optional localized labels for each of the three zone levels.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

class ZonesApiHeader(
    val l1Meta: LocalizedStringJson? = null,
    val l2Meta: LocalizedStringJson? = null,
    val l3Meta: LocalizedStringJson? = null
) : Serializable
