/*
 * Lists the crash-reporting calls that CrashReportingManager forwards, so a reporting backend can
 * be swapped by passing another implementation.
 */
package com.mivavio.mivavio_libs_crashlytics;

public interface ReportingAdapter {
  void initialize();

  void setUserId(String id);

  void leaveBreadCrumb(String crumb);

  void setString(String key, String value);

  void setInt(String key, int value);

  void setBool(String key, boolean value);

  void setDouble(String key, double value);

  void setFloat(String key, float value);

  void setLong(String key, long value);

  /**
   * Takes the Throwable alongside the text, so a backend can record the exception as well as the
   * message.
   */
  void leaveBreadCrumb(String crumb, Throwable ex);

  void disableLogging();
}
