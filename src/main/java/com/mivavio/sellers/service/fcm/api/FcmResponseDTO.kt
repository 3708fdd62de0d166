/*
 * Empty response type; @Keep stops code shrinking from removing or renaming it.
 */
package com.mivavio.sellers.service.fcm.api

import androidx.annotation.Keep

@Keep
class FcmResponseDTO {
}
