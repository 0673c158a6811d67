package org.renvonor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.renvonor.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "00105";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "2.1.0";
}
