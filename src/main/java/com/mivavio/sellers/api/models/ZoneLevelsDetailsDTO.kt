/*
 * Records the id and localized name for each of up to three zone levels, L1 to L3.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt

import java.io.Serializable

/**
 * Every field defaults to null, so callers can set only the levels they have.
 */
data class ZoneLevelsDetailsDTO(
    val l1Id: String? = null,
    val l1Name: LocalizedStringDtoKt? = null,
    val l2Id: String? = null,
    val l2Name: LocalizedStringDtoKt? = null,
    val l3Id: String? = null,
    val l3Name: LocalizedStringDtoKt? = null
) : Serializable
