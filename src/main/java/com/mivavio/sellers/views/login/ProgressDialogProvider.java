/*
 * Shows a progress dialog, either default or with a title and message, and removes it.
 */
package com.mivavio.sellers.views.login;

public interface ProgressDialogProvider{
    void showProgressDialog();

    void showProgressDialog(String title, String msg);

    void removeProgressDialog();
}
