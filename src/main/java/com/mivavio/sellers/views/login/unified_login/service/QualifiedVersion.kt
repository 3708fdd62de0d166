/*
 * Version string and client name sent inside the encoded correlation data.
 */
package com.mivavio.sellers.views.login.unified_login.service

data class QualifiedVersion(
    val version: String,
    val client: String
)
