/*
 * Contract for reacting to a back press and returning a boolean outcome to the caller.
 */
package com.mivavio.sellers.views.components;

public interface BackPressHandler {
    boolean onBackPressed();
}
