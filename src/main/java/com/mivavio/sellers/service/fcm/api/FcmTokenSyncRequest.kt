package com.mivavio.sellers.service.fcm.api

import androidx.annotation.Keep

/**
 * Request which is used to trigger an FCM token update to the API.
 */
@Keep sealed class FcmTokenSyncRequest(val asString: String) {

  /**
   * Two requests are equal when their [asString] values match.
   */
  override fun equals(other: Any?): Boolean {
    return other is FcmTokenSyncRequest && other.asString == asString
  }

  /**
   * Must hash asString alone to stay consistent with equals above.
   */
  override fun hashCode(): Int {
    return asString.hashCode()
  }
}
