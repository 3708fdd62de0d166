/*
 * Assigns the confirmation fragment's login button from its inflated layout and clears it again on
 * unbind. The lookup throws an exception naming the field if the layout has no view with that id.
 */
package com.mivavio.sellers.views.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class ForgotPasswordConfirmationFragment_ViewBinding implements Unbinder {
  private ForgotPasswordConfirmationFragment target;

  public ForgotPasswordConfirmationFragment_ViewBinding(ForgotPasswordConfirmationFragment target,
      View source) {
    this.target = target;

    target.loginBtn = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
  }

  @Override
  public void unbind() {
    ForgotPasswordConfirmationFragment target = this.target;
    // Unbind works only once: the target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
  }
}
