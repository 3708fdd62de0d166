/*
 * Exposes a mutable flag saying whether dashboard data has already reached the view.
 */
package com.mivavio.sellers.views.seller_dashboard

interface DashboardDataListener {
    var dashboardDataLoaded: Boolean
}
