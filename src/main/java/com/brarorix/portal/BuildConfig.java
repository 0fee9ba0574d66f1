package com.brarorix.portal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarorix.portal";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "2.10.7";
  public static final String API_BASE_URL = "https://server.realestate.example/api/";
  public static final String LEGACY_BASE_URL = "https://server.realestate.example/";
  public static final String UPLOAD_BASE_URL = "https://upload.realestate.example/api/upload/photos";
}
