/*
 * Contract for views that may expose an Android context.
 */
package com.mivavio.sellers.orders.orders_overview

import android.content.Context

interface BaseView {

    fun context(): Context?

}
