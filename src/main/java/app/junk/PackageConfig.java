/*
 * Release build constants with debugging off; computeCode returns a fixed int regardless of its
 * arguments.
 */
package app.junk;

public final class PackageConfig {

    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String BUILD_TYPE = "release";

    public static int computeCode(boolean a, int n, String v, int base) {
        return -811014700;
    }
}
