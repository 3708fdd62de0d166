/*
 * Carries out each ReportingAdapter call on the shared FirebaseCrashlytics instance, fetched again
 * by getInstance on every call. Breadcrumbs become log lines. Each typed setter maps to the
 * matching setCustomKey overload. The two-argument breadcrumb logs the text and then records the
 * Throwable. initialize and disableLogging have empty bodies.
 */
package com.mivavio.mivavio_libs_crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsAdapter implements ReportingAdapter{
  /**
   * Has no body, since every other method gets the Firebase instance for itself.
   */
  @Override
  public void initialize() {
  }

  @Override
  public void setUserId(String id) {
    FirebaseCrashlytics.getInstance().setUserId(id);
  }

  @Override
  public void leaveBreadCrumb(String crumb) {
    FirebaseCrashlytics.getInstance().log(crumb);
  }

  @Override
  public void setString(String key, String value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setInt(String key, int value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setBool(String key, boolean value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setDouble(String key, double value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setFloat(String key, float value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setLong(String key, long value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  /**
   * Logs the crumb first, so the text sits in the log before the exception is recorded.
   */
  @Override
  public void leaveBreadCrumb(String crumb, Throwable ex) {
    FirebaseCrashlytics.getInstance().log(crumb);
    FirebaseCrashlytics.getInstance().recordException(ex);
  }

  /**
   * Has no body, so calling it changes nothing in Crashlytics.
   */
  @Override
  public void disableLogging(){
  }
}
