/*
 * Serializable wrapper around one VerificationRequirement; create builds one from an action and
 * source, leaving processes null.
 */
package com.mivavio.sellers.service.bus.user_authentication

import java.io.Serializable

class UserVerificationSpecs(val verificationRequirement: VerificationRequirement) : Serializable {
    companion object {
        fun create(action: String, source: String): UserVerificationSpecs {
            return UserVerificationSpecs(VerificationRequirement(action, source, null))
        }
    }
}
