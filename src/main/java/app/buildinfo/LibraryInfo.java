/*
 * Compile-time constants describing the library build: its package id, a deprecated duplicate of
 * that id, a release build type, an empty flavor, debugging switched off, and the version code and
 * name.
 */
package app.buildinfo;

public final class LibraryInfo {
  public static final String LIBRARY_PACKAGE = "razerdp.library";
  @Deprecated
  public static final String LIBRARY_ID = "razerdp.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "2.2.10";
}
