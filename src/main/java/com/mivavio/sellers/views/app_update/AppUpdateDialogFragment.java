/*
 * Shows an update prompt whose positive button opens the app's store page, with an optional later
 * button. Callers set the title, message, cancelability and a cancel listener before showing it;
 * onCreateDialog builds the MaterialDialog from these, and onCancel forwards cancellation,
 * including a press of the later button, to the listener.
 */
package com.mivavio.sellers.views.app_update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivavio.sellers.R;
import com.mivavio.sellers.utils.StringUtils;

public class AppUpdateDialogFragment extends DialogFragment {

  public static final String TAG = "AppUpdateDialogFragment";
  public static final String PLAY_STORE_LINK = "market://details?id=com.mivavio.sellers";
  public static final String BASE_PLAY_STORE_HTTP_LINK =
      "http://play.google.com/store/apps/details?id=";
  private DialogInterface.OnCancelListener onCancelListener;
  /**
   * Empty means keep the text from the fragment_app_update layout; the setters ignore null, so
   * these fields never become null.
   */
  private String title = StringUtils.emptyString();
  private String message = StringUtils.emptyString();

  @NonNull
  @Override public Dialog onCreateDialog(Bundle savedInstanceState){
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_app_update, null);
    if(!title.isEmpty()) ((TextView)view.findViewById(R.id.title)).setText(title);
    if(!message.isEmpty()) ((TextView)view.findViewById(R.id.message)).setText(message);

    // autoDismiss(false) keeps the dialog open after the update button opens the store, so that
    // button does not clear it.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
        .customView(view, false)
        .canceledOnTouchOutside(false)
        .positiveText(R.string.app_update_positive_button_text)
        .autoDismiss(false)
        .positiveColor(ContextCompat.getColor(getContext(), R.color.dialog_positive_button))
        .onPositive((dialog, which) -> {
          String appPackageName = getContext().getPackageName();
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_LINK)));
          } catch (ActivityNotFoundException anfe) {
            // When no app handles the market scheme, the web store page for this package is opened
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(BASE_PLAY_STORE_HTTP_LINK + appPackageName)));
          }
        })
        .onNegative((dialog, which) -> dialog.cancel());

    // The later button exists only when the fragment is cancelable; pressing it cancels the
    // dialog, which reaches onCancel.
    if(isCancelable()){
      builder.negativeColor(ContextCompat.getColor(getContext(), R.color.dialog_negative_button))
          .negativeText(getContext().getString(R.string.app_later_button))
          .autoDismiss(false);
    }

    return builder.build();
  }

  public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
    this.onCancelListener = onCancelListener;
  }

  public void setTitle(String title) {
    if (title != null) {
      this.title = title;
    }
  }

  public void setMessage(String message) {
    if (message != null) {
      this.message = message;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // With no listener set, cancellation stops at the superclass.
    if (onCancelListener != null) {
      onCancelListener.onCancel(dialog);
    }
  }
}
