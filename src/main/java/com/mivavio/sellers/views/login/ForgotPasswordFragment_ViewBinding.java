/*
 * Finds the email field, reset button and login button in the inflated view and assigns them to
 * the fragment, checking the email and reset views against their expected types. A missing id
 * throws an exception naming the field. Unbind sets all three fields to null and clears the
 * target, so a second unbind throws.
 */
package com.mivavio.sellers.views.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", FloatingHintEditText.class);
    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'resetBtn'", Button.class);
    target.loginBtn = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTxt = null;
    target.resetBtn = null;
    target.loginBtn = null;
  }
}
