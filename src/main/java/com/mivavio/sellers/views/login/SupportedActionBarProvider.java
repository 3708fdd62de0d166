/*
 * Gives callers the support-library ActionBar of the implementing class.
 */
package com.mivavio.sellers.views.login;

import androidx.appcompat.app.ActionBar;

public interface SupportedActionBarProvider {
    ActionBar getSupportActionBar();
}
