/*
 * Contract for turning a request type into UnifiedIdParams; UnifiedIdServiceImpl builds the URL
 * and terminal keys behind it.
 */
package com.mivavio.sellers.views.login.unified_login.service

import com.mivavio.sellers.views.login.unified_login.UnifiedIdParams
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType

interface UnifiedIdService {
    fun getUnifiedIdParams(unifiedIdRequestType: UnifiedIdRequestType): UnifiedIdParams
}
