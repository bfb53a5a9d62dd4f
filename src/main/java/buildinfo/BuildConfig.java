package buildinfo;

public final class BuildConfig {
  // Build and Release identifiers
  public static final java.lang.String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final java.lang.String APPLICATION_ID = "com.zui.opendeviceidlibrary";
  public static final java.lang.String FLAVOR = "";
  public static final java.lang.String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
