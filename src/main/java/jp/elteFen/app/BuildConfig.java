package jp.elteFen.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.onwardapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "3.8.0";
  public static final int EAP_VERSION_CODE = 3;
  public static final String EAP_VERSION_NAME = "1.2.0";
  public static final String REVISION = "";
}
