package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager. Sign-in services are not rebuilt: logIn answers
 * for the Facebook user signed in on this device, read from the system properties
 * {@value #USER_TOKEN_PROPERTY} (access token) and {@value #USER_ID_PROPERTY} (user id). The
 * answer arrives as an activity result with {@link #REQUEST_CODE}, which the host forwards to its
 * CallbackManager. With no token set there is no Facebook user, and the sign-in is cancelled.
 */
public class LoginManager {
    public static final String USER_TOKEN_PROPERTY = "facebook.user.token";
    public static final String USER_ID_PROPERTY = "facebook.user.id";
    public static final int REQUEST_CODE = 64206;

    private static final String EXTRA_TOKEN = "access_token";
    private static final String EXTRA_USER_ID = "user_id";
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
    }

    /** The result reaches the fragment's onActivityResult, as for a login started from it. */
    public void logIn(Fragment fragment, Collection<String> permissions) {
        Intent data = deviceUserResult();
        int resultCode = data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(
                () -> fragment.onActivityResult(REQUEST_CODE, resultCode, data));
    }

    /** The result reaches the activity's onActivityResult, as for a login started from it. */
    public void logIn(Activity activity, Collection<String> permissions) {
        Intent data = deviceUserResult();
        int resultCode = data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod(
                        "onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** Turns a forwarded activity result into the callback's outcome. */
    public void onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
            AccessToken token = new AccessToken(
                    data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } else {
            callback.onError(new FacebookException("Facebook sign-in failed: result " + resultCode));
        }
    }

    private static Intent deviceUserResult() {
        String token = System.getProperty(USER_TOKEN_PROPERTY);
        if (token == null || token.isEmpty()) {
            return null;
        }
        return new Intent()
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_USER_ID, System.getProperty(USER_ID_PROPERTY, ""));
    }
}
