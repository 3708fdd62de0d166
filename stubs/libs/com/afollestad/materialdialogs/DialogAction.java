package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs' button identifiers, passed to MaterialDialog.SingleButtonCallback.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
