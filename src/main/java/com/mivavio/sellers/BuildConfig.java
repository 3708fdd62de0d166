package com.mivavio.sellers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mivavio.sellers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodMinSdk16";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "1.3.6";
  // Fields from the variant
  public static final String FLAVOR_minSdk = "minSdk16";
  public static final String FLAVOR_server = "prod";
  // Fields from default config
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
}
