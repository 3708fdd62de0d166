/*
 * Base for activities that host one swappable fragment in a container, show dialog fragments and
 * apply the current locale. The locale is applied twice: at construction through an override
 * configuration, and again by wrapping the base context. switchFragment replaces the container's
 * fragment and records its tag in currentFragmentTag; onBackStackChanged keeps that tag in step
 * after pops, and onRestoreInstanceState re-shows the fragment whose tag was saved. It also sends
 * a successful verification result to PrimaryActivity and shows a session-expired dialog that logs
 * out.
 */
package com.mivavio.sellers.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivavio.sellers.R;
import com.mivavio.sellers.region_locale.LocaleConfigurationManagerProvider;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.views.components.DialogFragmentStrategy;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.HasTitle;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.util.LogoutManager;

public abstract class BaseActivity extends AppCompatActivity
    implements FragmentSwitcher, DialogFragmentStrategy, BaseFragment.FragmentInitialisedListener,
    FragmentManager.OnBackStackChangedListener {

  /**
   * Bundle key under which onRestoreInstanceState reads the tag of the fragment to re-show.
   */
  private static final String CURRENT_FRAGMENT_TAG = "CURRENT_FRAGMENT_TAG";
  private String currentFragmentTag;
  /**
   * Set when the session-expired dialog is first shown; nothing in this class clears it, so each
   * activity instance shows that dialog at most once.
   */
  private boolean isSessionExpiredDialogVisible = false;

  {
    // Runs in the instance initializer, so the locale override is applied at construction, before
    // attachBaseContext and onCreate.
    LocaleConfigurationManagerProvider.INSTANCE.get().applyActivityOverrideConfigurationWithCurrentLocale(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses set their layout here, right after super.onCreate, so the fragment container
    // exists before any switchFragment call.
    setActivityContentView();
    RegionAndLocaleSelectionService.getInstance().initialize(this);
    UserPreferences.initializePreferences(this);
    getSupportFragmentManager().addOnBackStackChangedListener(this);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    currentFragmentTag = savedInstanceState.getString(CURRENT_FRAGMENT_TAG);
    if (currentFragmentTag != null) {
      Fragment currentFragment =
          getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
      // If no fragment carries the saved tag, the null passed here makes switchFragment do
      // nothing.
      switchFragment(currentFragment, null, true);
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleConfigurationManagerProvider.INSTANCE.get().contextWithCurrentLocale(base));
  }

  protected abstract void setActivityContentView();

  protected abstract int getFragmentSwitcherContainerId();

  public String getCurrentFragmentTag() {
    return currentFragmentTag;
  }

  @Override
  public void switchFragment(Fragment fragment, @Nullable String tag, boolean isBackAvailable, boolean clearBackStack) {
    if (fragment != null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      if (clearBackStack){
        // Pops every back stack entry, since a null name with the inclusive flag matches all of
        // them.
        fragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      // The default tag is the class toString, for example "class
      // com.mivavio.sellers.views.XFragment". The same string also names the back stack entry.
      String fragmentTag = tag == null ? fragment.getClass().toString() : tag;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(getFragmentSwitcherContainerId(), fragment, fragmentTag);
      if (isBackAvailable) {
        fragmentTransaction.addToBackStack(fragmentTag);
      }
      fragmentTransaction.commit();
      // The tag is recorded at once, even though commit runs the transaction later,
      // asynchronously.
      currentFragmentTag = fragmentTag;
    }
  }

  @Override
  public void switchFragment(Fragment fragment, @Nullable String tag, boolean isBackAvailable) {
    switchFragment(fragment, tag, isBackAvailable, false);
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode,
                                  final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == UnifiedIdActivity.VERIFICATION_REQUEST && resultCode == UnifiedIdActivity.USER_VERIFICATION_SUCCESS) {
      // A successful verification restarts at PrimaryActivity in a fresh task: CLEAR_TASK with
      // NEW_TASK drops every activity in the current task, and finish closes this one.
      final Intent intent = new Intent(activity(), PrimaryActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void onBackStackChanged() {
    Fragment currentFragment =
        getSupportFragmentManager().findFragmentById(getFragmentSwitcherContainerId());
    if (currentFragment != null && currentFragment.getTag() != null) {
      // Fragments without a tag leave the last recorded tag in place.
      currentFragmentTag = currentFragment.getTag();
    }
  }

  @Override
  public void showDialogFragment(@NonNull DialogFragment dialogFragment,
                                 @Nullable Fragment targetFragment, boolean cancellable) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Fragment fragment =
        fragmentManager.findFragmentByTag(dialogFragment.getClass().toString());

    if (fragment != null) {
      // Removing an earlier dialog of the same class in the same transaction keeps at most one
      // such dialog under that class tag.
      fragmentTransaction.remove(fragment);
    }

    fragmentTransaction.addToBackStack(null);
    dialogFragment.setCancelable(cancellable);
    if (targetFragment != null) {
      // The target fragment sees -1 from getTargetRequestCode.
      dialogFragment.setTargetFragment(targetFragment, -1);
    }
    // isDestroyed exists only from API 17, so older devices check isFinishing alone; when the
    // dialog is not shown, the transaction is never committed.
    boolean canShowDialog =
        !isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
            || !isDestroyed());

    if (canShowDialog) {
      dialogFragment.show(fragmentTransaction, dialogFragment.getClass().toString());
    }
  }

  @Override
  public void onFragmentInitialised(Fragment fragment) {
    if (getSupportActionBar() != null && fragment instanceof HasTitle) {
      String title = ((HasTitle) fragment).getScreenTitle();
      getSupportActionBar().setTitle(title);
    }
  }

  public void showSessionExpiredDialog(Activity activity) {
    if (!isSessionExpiredDialogVisible) {
      isSessionExpiredDialogVisible = true;
      new MaterialDialog.Builder(activity).content(getString(R.string.session_expired_text))
          .positiveText(getString(R.string.dialog_positive))
          .positiveColor(
              ContextCompat.getColor(activity.getBaseContext(), R.color.dialog_positive_button))
          .onPositive((dialog, which) -> {
            LogoutManager.logoutAndRestart(activity, true);
          })
          .cancelable(false).show();
    }
  }

  private BaseActivity activity() {
    return this;
  }
}
