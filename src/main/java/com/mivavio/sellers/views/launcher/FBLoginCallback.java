/*
 * Callback contract for a login with three outcomes: it was cancelled, it succeeded with a user ID
 * and a token, or it failed with an error of type E.
 */
package com.mivavio.sellers.views.launcher;

public interface FBLoginCallback<E> {
        void onLoginCancelled();

        void onLoginSuccessful(String userId, String accessToken);

        void onLoginFailed(E error);
    }
