package com.mivavio.sellers.views.components;

/**
 * A screen whose title BaseActivity puts in the action bar once the screen is initialised.
 */
public interface HasTitle {
    String getScreenTitle();
}
