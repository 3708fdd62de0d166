/*
 * Outcomes of proxy login: new seller, existing seller logged in, or unsupported region.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

sealed class LoginByProxyResponse {
    object LoginByProxyResponseForNewUser : LoginByProxyResponse()
    object LoginByProxyResponseForExisting : LoginByProxyResponse()
    object RegionNotSupported : LoginByProxyResponse()
}
