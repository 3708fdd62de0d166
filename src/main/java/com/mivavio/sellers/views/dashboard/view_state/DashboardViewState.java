/*
 * Immutable snapshot of the dashboard screen: a load state plus, only when loading succeeded, the
 * fetched data.
 */
package com.mivavio.sellers.views.dashboard.view_state;

import com.mivavio.sellers.views.dashboard.data.DashboardData;

public class DashboardViewState {

    public enum State {
        LOADING,
        DATA_FETCHED,
        ERROR
    }

    private final State state;
    private final DashboardData data;

    /**
     * Data is kept only for DATA_FETCHED. LOADING and ERROR discard whatever is passed, so
     * getData() returns null for them. A null state makes the switch throw NullPointerException.
     */
    public static DashboardViewState create(State state, DashboardData data) {
        DashboardViewState viewState;
        switch (state) {
            case DATA_FETCHED:
                viewState = new DashboardViewState(state, data);
                break;
            default:
                viewState = new DashboardViewState(state,null);
        }
        return viewState;
    }

    private DashboardViewState(State state, DashboardData data) {
        this.state = state;
        this.data = data;
    }

    public DashboardData getData() {
        return data;
    }

    public State getState() {
        return state;
    }
}
