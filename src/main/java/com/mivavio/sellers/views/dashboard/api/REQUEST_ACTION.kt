/*
 * Names a seller's two choices: know more, or apply.
 */
package com.mivavio.sellers.views.dashboard.api

enum class REQUEST_ACTION {
    SELLER_SELECTED_KNOW_MORE,
    SELLER_SELECTED_APPLY
}
