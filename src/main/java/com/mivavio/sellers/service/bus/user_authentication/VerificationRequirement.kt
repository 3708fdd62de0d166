/*
 * Serializable value of an action, a source and an optional processes list.
 */
package com.mivavio.sellers.service.bus.user_authentication

import java.io.Serializable

class VerificationRequirement(
    val action: String,
    val source: String,
    val processes: List<String>?
) : Serializable
