/*
 * ButterKnife binding for CustomLoginFragment. The constructor finds each required view in the
 * inflated layout, casts it to the field's type and assigns it, and fails with the quoted field
 * name if an id is missing or has the wrong type. It also attaches a debounced click listener to
 * the Facebook container that calls facebookButtonContainerClicked. unbind clears every field and
 * that listener and may run only once.
 */
package com.mivavio.sellers.views.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;

public class CustomLoginFragment_ViewBinding implements Unbinder {
  private CustomLoginFragment target;

  private View fbButtonLayoutView;

  @UiThread
  public CustomLoginFragment_ViewBinding(CustomLoginFragment target, View source) {
    this.target = target;

    View view;
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailET'", FloatingHintEditText.class);
    target.editEmailButton = Utils.findRequiredViewAsType(source, R.id.edit_email_id_button, "field 'editEmailButton'", ImageView.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'passwordET'", FloatingHintEditText.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", Button.class);
    // The container is both a field and a click target, so the raw view is kept in order to remove
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.fb_button_layout, "field 'fbButtonLayout' and method 'facebookButtonContainerClicked'");
    target.fbButtonLayout = Utils.castView(view, R.id.fb_button_layout, "field 'fbButtonLayout'", RelativeLayout.class);
    fbButtonLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before the fragment method is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.facebookButtonContainerClicked(clickedView);
      }
    });
    target.fbButton = Utils.findRequiredViewAsType(source, R.id.continue_with_fb_button, "field 'fbButton'", LoginButton.class);
    target.forgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordBtn'", TextView.class);
    target.continueWithFBTitle = Utils.findRequiredViewAsType(source, R.id.continue_with_fb_tv, "field 'continueWithFBTitle'", TextView.class);
    target.continueWithFBDesc = Utils.findRequiredViewAsType(source, R.id.continue_with_fb_desc, "field 'continueWithFBDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomLoginFragment target = this.target;
    // A second unbind fails because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailET = null;
    target.editEmailButton = null;
    target.passwordET = null;
    target.loginLayout = null;
    target.fbButtonLayout = null;
    target.fbButton = null;
    target.forgotPasswordBtn = null;
    target.continueWithFBTitle = null;
    target.continueWithFBDesc = null;

    // Removing the listener breaks the reference from the view back to the fragment.
    fbButtonLayoutView.setOnClickListener(null);
    fbButtonLayoutView = null;
  }
}
