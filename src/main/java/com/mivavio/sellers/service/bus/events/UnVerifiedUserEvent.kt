/*
 * Data class wrapping one UserVerificationSpecs, with generated equality and copy.
 */
package com.mivavio.sellers.service.bus.events

import com.mivavio.sellers.service.bus.user_authentication.UserVerificationSpecs

data class UnVerifiedUserEvent(val userVerificationSpecs: UserVerificationSpecs)
