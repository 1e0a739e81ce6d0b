package com.obrora.escore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obrora.escore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String LOGIN_BASE_HOST = "https://cuc.company.example";
  public static final String APP_BASE_HOST = "https://app.is.company.example";
  public static final String HELPER_HOST = "https://yy.company.example";
  public static final String CYS_BASE_HOST = "https://cys.company.example";
  public static final String PURCHASE_WEBURL = "https://app.is.company.example/appweb/#/resbuy";
  public static final String DISCOVER_WEBURL = "https://app.is.company.example/appweb/#/discover";
}
