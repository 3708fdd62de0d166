/*
 * Serializable holder of a single UserVerificationSpecs, with no other members.
 */
package com.mivavio.sellers.service.bus.user_authentication

import java.io.Serializable

class UnverifiedUserResponse(val userVerificationSpecs: UserVerificationSpecs):Serializable {
}
