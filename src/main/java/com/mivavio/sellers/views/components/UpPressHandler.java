/*
 * Contract for reacting to an up-navigation press, returning a boolean outcome.
 */
package com.mivavio.sellers.views.components;

public interface UpPressHandler {
    boolean onUpPressed();
}
