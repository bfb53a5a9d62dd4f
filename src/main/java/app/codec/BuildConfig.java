package app.codec;

public final class BuildConfig {

    /**
     * Whether it is a debug build type.
     */
    public static final boolean DEBUG = false;

    /**
     * The package name of the build.
     */
    public static final String PACKAGE_NAME = "com.alipay.android.apidgen";

    /**
     * The version name of the build.
     */
    public static final String VERSION_NAME = "3c95239-clean";

    /**
     * The product flavor of the build.
     */
    public static final String BUILD_FLAVOR = "generatorOnly";

    /**
     * The build type of the build.
     */
    public static final String BUILD_TYPE = "release";
}
