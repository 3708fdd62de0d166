/*
 * Receives the UnifiedIdResponse when the unified ID web view is exited.
 */
package com.mivavio.sellers.views.login.unified_login

interface UnifiedIdTerminationHandler {
    fun onExitFromUnifiedIdWebView(unifiedIdResponse: UnifiedIdResponse)
}
