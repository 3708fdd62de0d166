/*
 * Checked exception wrapping a throwable; DashboardInteractor uses it to log and report
 * subscription errors.
 */
package com.mivavio.sellers.views.dashboard.Interactor;

public class TopSellingProductAPIException extends Exception {

    public TopSellingProductAPIException(Throwable throwable) {
        super(throwable);
    }

}
