/*
 * Four cases, each holding a fixed string in key; some keys start with a slash and others do not.
 */
package com.mivavio.sellers.views.login.unified_login

enum class TerminalKey(val key: String) {
  UNIFIED_ID_LOGIN_OR_SIGN_UP("unifiedLoginByAuthToken"),
  LEGACY_LOGIN("/legacyLogin"),
  USER_VERIFICATION("redirectToUnifiedSource"),
  FORGOT_PASSWORD("/profile/contact")
}
