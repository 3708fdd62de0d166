/*
 * Bundles the start URL, terminal keys and request type for one unified ID flow.
 */
package com.mivavio.sellers.views.login.unified_login

import java.io.Serializable

data class UnifiedIdParams(
    val redirectUrl: String,
    val terminalKeys: List<TerminalKey>,
    val unifiedIdRequestType: UnifiedIdRequestType
) : Serializable
