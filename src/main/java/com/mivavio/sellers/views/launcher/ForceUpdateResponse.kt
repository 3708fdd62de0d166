/*
 * Force update status plus an optional localized title and message and an
 * optionalDialogProbability, each of which defaults to null.
 */
package com.mivavio.sellers.views.launcher

import com.mivavio.sellers.api.models.ForceUpdateStatus
import com.mivavio.sellers.database.realm.models.LocalizedString

data class ForceUpdateResponse(
    val status: ForceUpdateStatus,
    val title: LocalizedString? = null,
    val message: LocalizedString? = null,
    val optionalDialogProbability: Double? = null
)
