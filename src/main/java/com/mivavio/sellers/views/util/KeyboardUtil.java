/*
 * Both helpers get the InputMethodManager through the activity's system service lookup and act on
 * the focused view, with a fallback when nothing has focus. The private constructor leaves only
 * the static methods in use.
 */
package com.mivavio.sellers.views.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for the activity's focused view. A null activity is ignored.
 */
public class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token is used, so the keyboard still
            // hides for the whole window.
            view = activity.getWindow().getDecorView();
        }
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // With no focused view there is no target for showSoftInput, so the keyboard is forced
            // on by a toggle instead.
            inputMethodManager(activity).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private static InputMethodManager inputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
