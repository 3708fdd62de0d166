/*
 * Pairs a SellerDataCallbackListener with a LoginProxyDTO in one data class, which gives value
 * equality, copy and destructuring.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

import com.mivavio.sellers.views.launcher.SellerDataCallbackListener
import com.mivavio.sellers.views.onboarding.api.requests.LoginProxyDTO

data class LoginByProxyUseCaseRequest(
    val sellerDataCallbackListener: SellerDataCallbackListener,
    val loginProxyDTO: LoginProxyDTO
)
