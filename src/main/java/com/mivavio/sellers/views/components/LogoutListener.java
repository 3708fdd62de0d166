/*
 * Single-method callback invoked to trigger logout.
 */
package com.mivavio.sellers.views.components;

public interface LogoutListener {
    void triggerLogout();
}
