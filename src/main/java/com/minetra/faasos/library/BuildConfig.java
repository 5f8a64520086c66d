package com.minetra.faasos.library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.minetra.faasos.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "samplebrandLive";
  public static final int VERSION_CODE = 10294;
  public static final String VERSION_NAME = "1.2.94";
  public static final boolean ELITE_FEATURE = true;
  public static final int REBEL_PLUS_BRAND_ID = 21;
  public static final String PLATFORM_VALUE = "samplebrand_android_app";
  public static final String CLIENT_OS = "samplebrand_android";
  public static final int BRAND_ID = 10;
}
