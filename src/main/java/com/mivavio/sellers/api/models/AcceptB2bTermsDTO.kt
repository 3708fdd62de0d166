/*
 * Holds two string identifiers, commitId and contentPageId, compared by value as a data class.
 */
package com.mivavio.sellers.api.models

data class AcceptB2bTermsDTO(
    val commitId: String,
    val contentPageId: String
)
