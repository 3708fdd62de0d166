/*
 * Lets a handler report that its step has completed.
 */
package com.mivavio.sellers.views.launcher;

public interface OnHandledListener {
    void onHandled();
}
