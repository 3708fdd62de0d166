package com.mivavio.sellers.utils;

import android.os.Looper;

/**
 * Checks that fail fast: a bad argument, a missing value, the wrong thread.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws the given exception when the expression is false.
     */
    public static void check(boolean expression, Exception exception) throws Exception {
        if (!expression) {
            throw exception;
        }
    }

    /**
     * Throws IllegalStateException when called off the main thread.
     */
    public static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread, not on " + Thread.currentThread().getName());
        }
    }
}
