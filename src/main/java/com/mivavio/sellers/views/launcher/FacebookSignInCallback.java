/*
 * Adapts the Facebook SDK's login callback to FBLoginCallback, turning each of the SDK's three
 * outcomes into a call on the wrapped listener.
 */
package com.mivavio.sellers.views.launcher;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

    public class FacebookSignInCallback implements FacebookCallback<LoginResult> {

        /**
         * The listener is held as a raw type, so onLoginFailed accepts a FacebookException
         * whatever E the listener declares.
         */
        private FBLoginCallback listener;

        public FacebookSignInCallback(FBLoginCallback loginCalBack) {
            listener = loginCalBack;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            AccessToken token = loginResult.getAccessToken();
            // A success without a usable token string is reported as a cancellation, not as a
            // failure, so onLoginSuccessful never receives a null token.
            if (token != null && token.getToken() != null) {
                listener.onLoginSuccessful(token.getUserId(), token.getToken());
            } else {
                listener.onLoginCancelled();
            }
        }

        @Override
        public void onCancel() {
            listener.onLoginCancelled();
        }

        @Override
        public void onError(FacebookException e) {
            listener.onLoginFailed(e);
        }
    }
