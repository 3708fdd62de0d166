/*
 * Contract for a dashboard screen that draws itself from one state snapshot.
 */
package com.mivavio.sellers.views.dashboard.view;

import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState;

public interface View_mvi {

    void render(DashboardViewState dashboardViewState);

}
