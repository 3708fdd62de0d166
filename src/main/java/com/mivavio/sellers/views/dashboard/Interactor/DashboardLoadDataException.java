/*
 * Checked exception that carries only a wrapped cause, with no message of its own.
 */
package com.mivavio.sellers.views.dashboard.Interactor;

public class DashboardLoadDataException extends Exception {
    public DashboardLoadDataException(Throwable cause) {
        super(cause);
    }
}
