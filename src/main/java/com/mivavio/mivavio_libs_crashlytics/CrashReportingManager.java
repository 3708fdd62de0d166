/*
 * Gives app code one crash-reporting entry point and forwards every call to the ReportingAdapter
 * passed to the constructor. The constructor calls initialize once, before any other adapter call.
 * The two handledException overloads turn a message or an exception into a breadcrumb that carries
 * a Throwable.
 */
package com.mivavio.mivavio_libs_crashlytics;

public class CrashReportingManager {
  private ReportingAdapter reportingAdapter;

  /**
   * The adapter must not be null, because initialize is called on it here.
   */
  public CrashReportingManager(ReportingAdapter adapter) {
    reportingAdapter = adapter;
    reportingAdapter.initialize();
  }

  public void setUserId(String id) {
    reportingAdapter.setUserId(id);
  }

  public void leaveBreadCrumb(String crumb) {
    reportingAdapter.leaveBreadCrumb(crumb);
  }

  public void leaveBreadCrumb(String crumb, Throwable ex) {
    reportingAdapter.leaveBreadCrumb(crumb, ex);
  }

  public void disableLogging() {
    reportingAdapter.disableLogging();
  }

  /**
   * Creates an Exception from the message, then catches it at once, so the adapter gets both the
   * text and a Throwable whose stack trace starts in this method.
   */
  public void handledException(String errorMessage) {
    try{
      throw new Exception(errorMessage);
    }catch(Exception e){
      leaveBreadCrumb(errorMessage, e);
    }
  }

  /**
   * A null argument makes the throw raise a NullPointerException, which is caught and reported
   * instead. A message of null is passed on unchanged as the crumb.
   */
  public void handledException(Exception exception) {
    try{
      throw exception;
    }catch(Exception e){
      leaveBreadCrumb(e.getMessage(),e);
    }
  }

  public void setString(String key, String value) {
    reportingAdapter.setString(key, value);
  }

  public void setInt(String key, int value) {
    reportingAdapter.setInt(key, value);
  }

  public void setBool(String key, boolean value) {
    reportingAdapter.setBool(key, value);
  }

  public void setDouble(String key, double value) {
    reportingAdapter.setDouble(key, value);
  }

  public void setFloat(String key, float value) {
    reportingAdapter.setFloat(key, value);
  }

  public void setLong(String key, long value) {
    reportingAdapter.setLong(key, value);
  }
}
