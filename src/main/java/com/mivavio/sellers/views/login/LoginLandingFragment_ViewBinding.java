/*
 * Binds the fragment's button field to the login_btn view on construction and nulls it again on
 * unbind. A null target marks the bindings as cleared.
 */
package com.mivavio.sellers.views.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class LoginLandingFragment_ViewBinding implements Unbinder {
    private LoginLandingFragment target;

    public LoginLandingFragment_ViewBinding(LoginLandingFragment target, View source) {
        this.target = target;

        // Throws if source has no login_btn view or that view is not an AppCompatButton; the
        // quoted text only labels that error.
        target.loginSignUpButton = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginSignUpButton'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        LoginLandingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginSignUpButton = null;
    }
}
